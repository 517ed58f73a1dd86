/*
 * Defines a hostile melee mob whose behaviour comes entirely from stock goals: it swims, chases
 * and strikes a target, and otherwise wanders and looks around. Targeting prefers whoever hurt it,
 * then a visible player. The static factory builds its attributes once for registration, and its
 * sounds are fixed overrides.
 */
package cz.dradavia.entity.apex;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Jade Golem — a strong, hostile melee guardian.
 *
 * <p>Vanilla-AI composition: swimming, melee attacks, wandering, and a
 * retaliation/nearest-player target selector.</p>
 */
public class JadeGolemEntity extends class_1588 {
	public JadeGolemEntity(class_1299<? extends JadeGolemEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Sets 600 max health, 0.22 speed, 15 attack damage, 12 armor, full knockback resistance and a
	 * 40-block follow range on top of the hostile defaults.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1588.method_26918()
				.method_26868(class_5134.field_23716, 600.0D)
				.method_26868(class_5134.field_23719, 0.22D)
				.method_26868(class_5134.field_23721, 15.0D)
				.method_26868(class_5134.field_23724, 12.0D)
				.method_26868(class_5134.field_23718, 1.0D)
				.method_26868(class_5134.field_23717, 40.0D);
	}

	@Override
	protected void method_5959() {
		// Swimming at priority 1 outranks the melee attack at 2, so the golem stays afloat while
		// fighting; wandering at 8 and watching players within 8 blocks at 9 fill idle time.
		this.field_6201.method_6277(1, new class_1347(this));
		this.field_6201.method_6277(2, new class_1366(this, 1.0D, true));
		this.field_6201.method_6277(8, new class_1394(this, 0.6D));
		this.field_6201.method_6277(9, new class_1361(this, class_1657.class, 8.0F));
		this.field_6201.method_6277(10, new class_1376(this));

		// Retaliation has priority over hunting players, so whatever hurt the golem is chased
		// before a player it merely sees.
		this.field_6185.method_6277(1, new class_1399(this));
		this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	@Override
	protected class_3414 method_5994() {
		// The ambient and hurt sounds are the same sound event; death uses a different one.
		return class_3417.field_14959;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return class_3417.field_14959;
	}

	@Override
	protected class_3414 method_6002() {
		return class_3417.field_15055;
	}

	@Override
	protected void method_5712(class_2338 pos, class_2680 state) {
		// Each step plays one fixed sound at full volume and normal pitch instead of the block's
		// step sound.
		this.method_5783(class_3417.field_15233, 1.0F, 1.0F);
	}
}
