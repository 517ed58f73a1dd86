// Stand-in for Minecraft's ExplosiveProjectileEntity: owner, power, and a tick that moves it and reports what it hits.
package net.minecraft;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public abstract class class_1668 extends class_1297 {
	public double field_7601;
	public double field_7600;
	public double field_7599;
	@Nullable private class_1297 owner;
	@Nullable private UUID ownerUuid;

	protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
		super(type, world);
	}

	protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, double directionX, double directionY, double directionZ, class_1937 world) {
		this(type, world);
		method_7432(owner);
		method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
		double len = Math.sqrt(directionX * directionX + directionY * directionY + directionZ * directionZ);
		if (len != 0.0) {
			this.field_7601 = directionX / len * 0.1;
			this.field_7600 = directionY / len * 0.1;
			this.field_7599 = directionZ / len * 0.1;
		}
	}

	@Override
	protected void method_5693() {
	}

	public void method_7432(@Nullable class_1297 owner) {
		this.owner = owner;
		this.ownerUuid = owner == null ? null : owner.method_5667();
	}

	/**
	 * This returns only the entity passed to method_7432, so after method_5749 the owner stays
	 * null; the game looks the saved UUID up in a server world.
	 */
	@Nullable
	public class_1297 method_24921() {
		return owner;
	}

	protected class_2394 method_7467() {
		return null;
	}

	protected boolean method_7468() {
		return true;
	}

	protected void method_7488(class_239 hitResult) {
	}

	/** Speeds up by its power, moves, and hands the first entity or block it now touches to method_7488. */
	@Override
	public void method_5773() {
		super.method_5773();
		// There is no drag or trail particle here; the game multiplies the velocity by a drag
		// factor each tick and spawns particles.
		method_18799(method_18798().method_1031(field_7601, field_7600, field_7599));
		method_5784(class_1313.field_6308, method_18798());
		class_1937 world = method_37908();
		for (class_1297 entity : world.method_8390(class_1297.class, method_5829(), e -> e != this && e != owner && e.method_5863())) {
			method_7488(new class_3966(entity));
			return;
		}
		class_2338 pos = method_24515();
		if (!world.method_8320(pos).method_26215()) {
			method_7488(new class_3965(method_19538(), pos));
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		nbt.method_10549("PowerX", field_7601);
		nbt.method_10549("PowerY", field_7600);
		nbt.method_10549("PowerZ", field_7599);
		if (ownerUuid != null) nbt.method_10582("Owner", ownerUuid.toString());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		field_7601 = nbt.method_10574("PowerX");
		field_7600 = nbt.method_10574("PowerY");
		field_7599 = nbt.method_10574("PowerZ");
		ownerUuid = nbt.method_10545("Owner") ? UUID.fromString(nbt.method_10558("Owner")) : null;
	}
}
