// Stand-in for Minecraft's LivingEntity: attributes, health, damage through method_6132, death, effects, equipment, travel and its one collision.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, class_1324> attributes = new HashMap<>();
	private final Map<class_1291, class_1293> effects = new HashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health;
	private boolean dead;
	private int deathTime;
	private float movementSpeed;
	private class_1282 recentDamageSource;
	public float field_6283;
	public float field_6241;
	public float field_6250;
	public float field_6212;
	public boolean field_6282;
	/** Walk animation the renderer reads, advanced by method_29242 from the distance moved. */
	public float limbAngle;
	public float limbDistance;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
		if (defaults == null) throw new IllegalStateException("No default attributes for " + class_7923.field_41177.method_10221(type));
		defaults.values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(attribute, value)));
		this.health = method_6063();
	}

	public static class_5132.class_5133 method_26827() {
		return new class_5132.class_5133()
			.method_26867(class_5134.field_23716)
			.method_26867(class_5134.field_23718)
			.method_26867(class_5134.field_23719)
			.method_26867(class_5134.field_23724)
			.method_26867(class_5134.field_23725);
	}

	@Override
	protected void method_5693() {
	}

	/* ---- attributes and health ---- */

	public class_1324 method_5996(class_1320 attribute) {
		return attributes.get(attribute);
	}

	public double method_26825(class_1320 attribute) {
		class_1324 instance = attributes.get(attribute);
		if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
		return instance.method_6194();
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0f, Math.min(health, method_6063()));
	}

	public final float method_6063() {
		return (float) method_26825(class_5134.field_23716);
	}

	public void method_6025(float amount) {
		if (health > 0.0f) method_6033(health + amount);
	}

	public void method_6125(float speed) {
		this.movementSpeed = speed;
	}

	public float method_6029() {
		return movementSpeed;
	}

	public boolean method_6109() {
		return false;
	}

	public class_5819 method_6051() {
		return field_5974;
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0.0f;
	}

	public boolean method_18395(class_1309 target) {
		return true;
	}

	@Override
	public boolean method_5863() {
		return !method_31481();
	}

	/* ---- damage and death ---- */

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Each accepted call takes the full amount off health here: this stub has no hurt
		// cooldown, armor or knockback, unlike Minecraft's living entities.
		if (method_37908().field_9236 || dead || health <= 0.0f) return false;
		if (method_5753() && source.method_48789(class_8103.field_42246)) return false;
		recentDamageSource = source;
		method_6132(source, amount);
		if (health <= 0.0f) method_6078(source);
		return true;
	}

	/** A fall deals ceil((distance - 3) * multiplier) through method_5643, as the game's living entities take it. */
	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		int damage = (int) Math.ceil((fallDistance - 3.0f) * damageMultiplier);
		if (damage <= 0) return false;
		method_5643(damageSource, damage);
		return true;
	}

	public class_1282 method_6081() {
		return recentDamageSource;
	}

	protected void method_6132(class_1282 source, float amount) {
		method_6033(health - amount);
	}

	public void method_6078(class_1282 source) {
		if (dead) return;
		dead = true;
		if (method_37908() instanceof class_3218) {
			ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		}
	}

	/* ---- effects and equipment ---- */

	public boolean method_6092(class_1293 effect) {
		// A new instance always replaces one of the same effect here, unlike Minecraft, which
		// merges them and keeps the stronger or longer one; stored effects also never count down
		// in this stub.
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public class_1293 method_6112(class_1291 effect) {
		return effects.get(effect);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	/* ---- movement ---- */

	/** Turns the input by the yaw, moves by the velocity (the one collision), then applies gravity and drag. */
	public void method_6091(class_243 movementInput) {
		double len = movementInput.method_1027();
		if (len > 1.0E-7) {
			class_243 input = (len > 1.0 ? movementInput.method_1029() : movementInput).method_1021(method_6029());
			float sin = class_3532.method_15374(method_36454() * 0.017453292f);
			float cos = class_3532.method_15362(method_36454() * 0.017453292f);
			method_18799(method_18798().method_1031(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin));
		}
		method_5784(class_1313.field_6308, method_18798());
		class_243 v = method_18798();
		double drag = method_24828() ? 0.546 : 0.91;
		method_18800(v.field_1352 * drag, (method_5740() ? v.field_1351 : v.field_1351 - 0.08) * 0.98, v.field_1350 * drag);
		method_29242(false);
	}

	/** The one collision: a move down stops on top of the first non-air block under the entity and sets on-ground; any other move clears it. */
	@Override
	public void method_5784(class_1313 type, class_243 movement) {
		double fromY = method_23318();
		super.method_5784(type, movement);
		boolean landed = false;
		if (movement.field_1351 <= 0.0) {
			class_238 box = method_5829();
			for (int y = class_3532.method_15357(fromY) - 1; y + 1 >= method_23318() && !landed; y--) {
				landed = !method_37908().method_8587(this, new class_238(box.field_1323, y, box.field_1321, box.field_1320, y + 1, box.field_1324));
				if (landed) {
					method_5814(method_23317(), y + 1, method_23321());
					method_18799(method_18798().method_18805(1.0, 0.0, 1.0));
				}
			}
		}
		method_24830(landed);
	}

	protected void method_6043() {
		class_243 v = method_18798();
		// The jump always sets 0.42 here, ignoring jump boost and the block's jump factor, and
		// gives no sprint boost, unlike Minecraft.
		method_18800(v.field_1352, 0.42, v.field_1350);
		field_6282 = true;
	}

	public void method_29242(boolean flutter) {
		// The flutter flag is ignored in this stub; Minecraft counts vertical movement too when it
		// is set.
		double dx = method_23317() - field_6014;
		double dz = method_23321() - field_6036;
		float moved = Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4.0f, 1.0f);
		limbDistance += (moved - limbDistance) * 0.4f;
		limbAngle += limbDistance;
	}

	public boolean method_5787() {
		return !method_37908().field_9236;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (health <= 0.0f && ++deathTime >= 20) {
			method_31472();
		}
	}

	/* ---- saving ---- */

	@Override
	public void method_5652(class_2487 nbt) {
		// Attributes are saved here as one compound of base values keyed by each attribute's
		// translation key, without modifiers; Minecraft saves a list holding each attribute's
		// name, base and modifiers.
		class_2487 bases = new class_2487();
		attributes.forEach((attribute, instance) -> bases.method_10549(attribute.method_26830(), instance.method_6201()));
		nbt.method_10566("Attributes", bases);
		nbt.method_10549("Health", health);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		class_2487 bases = nbt.method_10562("Attributes");
		attributes.forEach((attribute, instance) -> {
			if (bases.method_10545(attribute.method_26830())) instance.method_6192(bases.method_10574(attribute.method_26830()));
		});
		health = (float) nbt.method_10574("Health");
	}
}
