// Stand-in for Minecraft's MobEntity: goals, navigation, controls, target; its tick runs method_5958, then travel.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	protected class_1408 field_6189;
	protected class_1335 field_6207;
	private final class_1333 lookControl;
	protected int field_6194;
	@Nullable private class_1309 target;
	private boolean persistent;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6189 = method_5965(world);
		this.field_6207 = new class_1335(this);
		this.lookControl = new class_1333(this);
		if (!world.field_9236) method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
	}

	protected void method_5959() {
	}

	protected class_1408 method_5965(class_1937 world) {
		return new class_1408(this, world);
	}

	protected void method_5958() {
	}

	public class_1355 goalSelector() {
		return field_6201;
	}

	public class_1355 targetSelector() {
		return field_6185;
	}

	public class_1408 method_5942() {
		return field_6189;
	}

	public class_1333 method_5988() {
		return lookControl;
	}

	@Nullable
	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(@Nullable class_1309 target) {
		this.target = target;
	}

	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	public boolean method_5931(class_1657 player) {
		return !persistent;
	}

	public boolean method_5974(double distanceSquared) {
		return true;
	}

	public boolean method_5979(class_1936 world, class_3730 reason) {
		return true;
	}

	public void method_5971() {
		persistent = true;
	}

	@Nullable
	public class_1315 method_5943(class_1936 world, class_1266 difficulty, class_3730 reason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
		return entityData;
	}

	protected class_3414 method_5994() {
		return null;
	}

	/**
	 * The hurt and death sounds are null in this stub, unlike Minecraft, where a living entity's
	 * defaults are the generic hurt and death sounds.
	 */
	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}

	protected void method_5712(class_2338 pos, class_2680 state) {
	}

	/** A mob's tick: its AI step, then travel with its controlling rider's input or its own. */
	@Override
	public void method_5773() {
		super.method_5773();
		// A mob that is riding skips its AI step and travel here, unlike Minecraft, where a riding
		// mob still runs its AI.
		if (!method_5805() || method_5854() != null) return;
		if (!method_37908().field_9236) method_5958();
		class_1309 rider = method_5642();
		class_243 input = rider != null
			? new class_243(rider.field_6212, 0.0, rider.field_6250)
			: new class_243(field_6212, 0.0, field_6250);
		method_6091(input);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("PersistenceRequired", persistent);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		persistent = nbt.method_10577("PersistenceRequired");
	}
}
