// Stand-in for Minecraft's FallingBlockEntity: only what the mod uses.
package net.minecraft;

public class class_1540 extends class_1297 {
	private class_2680 blockState = class_2246.field_10124.method_9564();
	private float fallHurtAmount;
	private int fallHurtMax;

	public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
		super(type, world);
	}

	/** Takes the block at the position into a falling entity: the block there becomes air and the entity is added. */
	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
		class_1540 entity = class_1299.field_6089.method_5883(world);
		entity.blockState = state;
		entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		world.method_8649(entity);
		return entity;
	}

	public void method_6965(float fallHurtAmount, int fallHurtMax) {
		this.fallHurtAmount = fallHurtAmount;
		this.fallHurtMax = fallHurtMax;
	}

	public class_2680 method_6962() {
		return blockState;
	}

	public float fallHurtAmount() {
		return fallHurtAmount;
	}

	public int fallHurtMax() {
		return fallHurtMax;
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
