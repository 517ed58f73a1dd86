// Stand-in for Minecraft's StructurePiece: its type and bounding box, saving, and adding a chest with a loot table.
package net.minecraft;

public abstract class class_3443 {
	protected final class_3773 field_16712;
	protected final int field_15316;
	protected class_3341 field_15315;

	protected class_3443(class_3773 type, int length, class_3341 boundingBox) {
		this.field_16712 = type;
		this.field_15316 = length;
		this.field_15315 = boundingBox;
	}

	protected class_3443(class_3773 type, class_2487 nbt) {
		this(type, nbt.method_10550("GD"), class_3341.fromNbt(nbt.method_10562("BB")));
	}

	public final class_2487 method_14946(class_6625 context) {
		class_2487 nbt = new class_2487();
		nbt.method_10582("id", String.valueOf(class_7923.field_41146.method_10221(field_16712)));
		nbt.method_10566("BB", field_15315.toNbt());
		nbt.method_10569("GD", field_15316);
		method_14943(context, nbt);
		return nbt;
	}

	protected abstract void method_14943(class_6625 context, class_2487 nbt);

	public abstract void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random,
									  class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot);

	protected boolean method_14921(class_5281 world, class_3341 boundingBox, class_5819 random, class_2338 pos, class_2960 lootTable, class_2680 state) {
		if (!boundingBox.method_14662(pos) || world.method_8320(pos).method_26204() == class_2246.field_10034) return false;
		world.method_8652(pos, state, 2);
		if (world.method_8321(pos) instanceof class_2595 chest) chest.method_11285(lootTable, random.method_43055());
		return true;
	}
}
