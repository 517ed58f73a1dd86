// Stand-in for Minecraft's AreaEffectCloudEntity: only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1295 extends class_1297 {
	private final List<class_1293> effects = new ArrayList<>();
	@Nullable private class_1309 owner;
	private float radius = 3.0f;
	private int duration = 600;

	public class_1295(class_1299<? extends class_1295> type, class_1937 world) {
		super(type, world);
	}

	public class_1295(class_1937 world, double x, double y, double z) {
		this(class_1299.field_6083, world);
		method_5814(x, y, z);
	}

	public void method_5607(@Nullable class_1309 owner) {
		this.owner = owner;
	}

	public void method_5603(float radius) {
		this.radius = radius;
	}

	public void method_5604(int duration) {
		this.duration = duration;
	}

	/**
	 * The particle is ignored in this stub, unlike Minecraft, which stores it as the particle the
	 * cloud shows.
	 */
	public void method_5608(class_2394 particle) {
	}

	public void method_5610(class_1293 effect) {
		effects.add(effect);
	}

	@Nullable
	public class_1309 method_5601() {
		return owner;
	}

	public float method_5599() {
		return radius;
	}

	public int method_5605() {
		return duration;
	}

	public List<class_1293> effects() {
		return effects;
	}

	@Override
	protected void method_5693() {
	}

	@Override
	protected void method_5749(class_2487 nbt) {
	}

	@Override
	protected void method_5652(class_2487 nbt) {
	}
}
