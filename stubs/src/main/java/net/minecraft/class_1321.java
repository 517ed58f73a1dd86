// Stand-in for Minecraft's TameableEntity: owner, tamed and sitting, saved with the entity.
package net.minecraft;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public abstract class class_1321 extends class_1296 {
	@Nullable private UUID owner;
	private boolean tamed;
	private boolean sitting;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
		super(type, world);
	}

	public abstract class_1924 method_48926();

	public boolean method_6181() {
		return tamed;
	}

	public void method_6173(boolean tamed) {
		this.tamed = tamed;
	}

	public void method_6170(class_1657 player) {
		method_6173(true);
		this.owner = player.method_5667();
	}

	public boolean method_6171(class_1309 entity) {
		return owner != null && owner.equals(entity.method_5667());
	}

	public void method_24346(boolean sitting) {
		this.sitting = sitting;
	}

	public boolean isSitting() {
		return sitting;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// The owner is saved as a UUID string here, unlike Minecraft, which stores it as a UUID
		// int array.
		if (owner != null) nbt.method_10582("Owner", owner.toString());
		nbt.method_10556("Sitting", sitting);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		owner = nbt.method_10545("Owner") ? UUID.fromString(nbt.method_10558("Owner")) : null;
		tamed = owner != null;
		sitting = nbt.method_10577("Sitting");
	}
}
