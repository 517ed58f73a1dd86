// Stand-in for Minecraft's Entity: position, rotation, velocity, riding, removal, age, fire and saving; no collision.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	protected final class_2945 field_6011;
	public class_5819 field_5974 = new class_5819();
	private UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	public double field_6014;
	public double field_5969;
	public double field_6036;
	private float yaw;
	private float pitch;
	public float field_5982;
	public float field_6004;
	private class_243 velocity = class_243.field_1353;
	public boolean field_6037;
	private boolean onGround;
	private boolean noGravity;
	private float stepHeight = 0.6f;
	public float field_6017;
	private int fireTicks;
	public int field_6012;
	private boolean removed;
	private final List<class_1297> passengers = new ArrayList<>();
	@Nullable private class_1297 vehicle;
	private boolean sneaking;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_6011 = new class_2945(this);
		this.method_5693();
	}

	protected abstract void method_5693();

	protected abstract void method_5749(class_2487 nbt);

	protected abstract void method_5652(class_2487 nbt);

	public class_1299<?> method_5864() {
		return type;
	}

	public class_1937 method_37908() {
		return world;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + method_17682() * heightScale;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	public int method_31478() {
		return method_24515().method_10264();
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		this.field_6014 = x;
		this.field_5969 = y;
		this.field_6036 = z;
		method_5710(yaw, pitch);
		this.field_5982 = yaw;
		this.field_6004 = pitch;
	}

	public void method_24203(double x, double y, double z) {
		method_5808(x, y, z, yaw, pitch);
	}

	public float method_36454() {
		return yaw;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	protected void method_5710(float yaw, float pitch) {
		this.yaw = yaw % 360.0f;
		this.pitch = pitch % 360.0f;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		method_18799(new class_243(x, y, z));
	}

	public void method_5762(double x, double y, double z) {
		method_18799(velocity.method_1031(x, y, z));
	}

	/** Moves by the given offset, through blocks; living entities add their one collision. */
	public void method_5784(class_1313 type, class_243 movement) {
		method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
	}

	public boolean method_24828() {
		return onGround;
	}

	public void method_24830(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean method_5740() {
		return noGravity;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void method_49477(float stepHeight) {
		this.stepHeight = stepHeight;
	}

	public float method_49476() {
		return stepHeight;
	}

	public class_4048 method_18377(class_4050 pose) {
		return type.method_18386();
	}

	public float method_17681() {
		return method_18377(class_4050.field_18076).field_18067();
	}

	public float method_17682() {
		return method_18377(class_4050.field_18076).field_18068();
	}

	public class_238 method_5829() {
		double half = method_17681() / 2.0;
		return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
	}

	public float method_5751() {
		return method_17682() * 0.85f;
	}

	public float method_5739(class_1297 other) {
		return (float) Math.sqrt(method_5707(other.method_19538()));
	}

	public double method_5707(class_243 pos) {
		return method_19538().method_1025(pos);
	}

	public void method_20803(int ticks) {
		fireTicks = ticks;
	}

	/** A fire-immune entity is never on fire. */
	public boolean method_5809() {
		return !method_5753() && fireTicks > 0;
	}

	public boolean method_5753() {
		return type.method_19946();
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		return false;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_31481() {
		return removed;
	}

	public void method_31472() {
		if (removed) return;
		removed = true;
		method_5848();
		new ArrayList<>(passengers).forEach(class_1297::method_5848);
		method_36209();
	}

	public void method_36209() {
	}

	public boolean method_5863() {
		return false;
	}

	protected boolean method_27071() {
		return false;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public class_8109 method_48923() {
		return world.method_48963();
	}

	public class_2561 method_5477() {
		class_2960 id = class_7923.field_41177.method_10221(type);
		return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
	}

	public class_2561 method_5476() {
		return method_5477();
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
	}

	/* ---- riding ---- */

	public boolean method_5804(class_1297 vehicle) {
		// Unlike Minecraft, this stub does not refuse a vehicle that is itself riding this entity,
		// directly or through further vehicles.
		if (vehicle == this || vehicle == this.vehicle || !vehicle.method_5818(this)) return false;
		method_5848();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void method_5848() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	protected boolean method_5818(class_1297 passenger) {
		return passengers.isEmpty();
	}

	public List<class_1297> method_5685() {
		return Collections.unmodifiableList(passengers);
	}

	@Nullable
	public class_1297 method_31483() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public boolean method_5782() {
		return !passengers.isEmpty();
	}

	public boolean method_5626(class_1297 passenger) {
		return passengers.contains(passenger);
	}

	@Nullable
	public class_1297 method_5854() {
		return vehicle;
	}

	@Nullable
	public class_1309 method_5642() {
		return null;
	}

	public double method_5621() {
		return method_17682() * 0.75;
	}

	public double method_5678() {
		return 0.0;
	}

	protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
		if (method_5626(passenger)) {
			positionUpdater.accept(passenger, x, y + method_5621() + passenger.method_5678(), z);
		}
	}

	/** Seats every passenger through this entity's own rule, as the game does after each tick. */
	public void updatePassengers() {
		for (class_1297 passenger : new ArrayList<>(passengers)) {
			method_5865(passenger, class_1297::method_5814);
		}
	}

	/* ---- ticking and tracking ---- */

	public void method_5773() {
		field_6014 = x;
		field_5969 = y;
		field_6036 = z;
		field_5982 = yaw;
		field_6004 = pitch;
		// Fire only counts down here; unlike Minecraft, a burning entity takes no fire damage in
		// this stub.
		if (fireTicks > 0) fireTicks--;
		field_6012++;
	}

	public void method_36974() {
	}

	public void method_5837(class_3222 player) {
	}

	public void method_5742(class_3222 player) {
	}

	/* ---- saving ---- */

	public class_2487 method_5647(class_2487 nbt) {
		// Position, rotation and UUID are saved under flat keys of this stub's own, with the UUID
		// as a string and no velocity; Minecraft saves Pos, Motion and Rotation lists and the UUID
		// as an int array, so these tags do not match the game's.
		nbt.method_10582("UUID", uuid.toString());
		nbt.method_10549("X", x);
		nbt.method_10549("Y", y);
		nbt.method_10549("Z", z);
		nbt.method_10549("Yaw", yaw);
		nbt.method_10549("Pitch", pitch);
		nbt.method_10556("NoGravity", noGravity);
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		uuid = UUID.fromString(nbt.method_10558("UUID"));
		method_5808(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"), (float) nbt.method_10574("Yaw"), (float) nbt.method_10574("Pitch"));
		noGravity = nbt.method_10577("NoGravity");
		method_5749(nbt);
	}

	@FunctionalInterface
	public interface class_4738 {
		void accept(class_1297 entity, double x, double y, double z);
	}
}
