/*
 * Fireball projectile that carries an element kept as an enum ordinal in the entry TYPE, and every
 * read goes through getProjectileType. The aiming constructor sets owner, start point, element and
 * speed. method_7467 draws the element's particle. On impact, method_7488 damages the hit entity,
 * applies fire or the element's effect to living targets, explodes with the element's power and
 * removes the projectile. The ordinal is also saved to and loaded from NBT under
 * DragonProjectileType.
 */
package cz.dradavia.entity.projectile;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3855;
import net.minecraft.class_3966;

/**
 * A dragon fireball with an element type. On impact it damages the entity hit, applies
 * the element's fire or status effect to living targets and explodes.
 */
public class DragonProjectileEntity extends class_3855 {

	/**
	 * Holds a raw int rather than the enum, so any integer can be stored here; getProjectileType
	 * maps it back into range.
	 */
	private static final class_2940<Integer> TYPE =
			class_2945.method_12791(DragonProjectileEntity.class, class_2943.field_13327);

	public DragonProjectileEntity(class_1299<? extends DragonProjectileEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Launch direction is the target-minus-owner offset on each axis, taken from the middle of the
	 * owner's body where the shot starts. For example, an owner 4 tall at y 62 (middle at 64) and a
	 * target at y 60 with eye height 1.6 gives a y component of 60 + 0.8 - 64 = -3.2.
	 */
	public DragonProjectileEntity(class_1299<? extends DragonProjectileEntity> entityType, class_1937 world,
								  class_1309 owner, class_1309 target, DragonProjectileType type) {
		super(entityType, owner,
				target.method_23317() - owner.method_23317(),
				// aim at half the target's eye height
				target.method_23318() + target.method_5751() * 0.5 - owner.method_23323(0.5),
				target.method_23321() - owner.method_23321(),
				world);
		method_7432(owner);
		// spawn from the middle of the owner's body
		method_5814(owner.method_23317(), owner.method_23323(0.5), owner.method_23321());

		// Overwrites the FIRE default that method_5693 registers for TYPE.
		setProjectileType(type);
		// make the shot 15% faster
		this.field_7601 *= 1.15;
		// All three components are scaled by the same factor, so the aim direction is kept and
		// only the magnitude grows; a component of 0.1 becomes 0.115.
		this.field_7600 *= 1.15;
		this.field_7599 *= 1.15;
	}

	@Override
	protected void method_5693() {
		super.method_5693();
		// The default is FIRE's ordinal, so a projectile built without a type, or loaded without
		// one set, reads as FIRE.
		this.field_6011.method_12784(TYPE, DragonProjectileType.FIRE.ordinal());
	}

	public void setProjectileType(DragonProjectileType type) {
		this.field_6011.method_12778(TYPE, type.ordinal());
	}

	public DragonProjectileType getProjectileType() {
		int ordinal = this.field_6011.method_12789(TYPE);
		DragonProjectileType[] values = DragonProjectileType.values();
		// floorMod keeps the index in 0..4 for any stored int: 7 gives 2 (ACID) and -1 gives 4
		// (EARTH). An out-of-range value therefore maps to some element instead of throwing.
		return values[Math.floorMod(ordinal, values.length)];
	}

	@Override
	protected class_2394 method_7467() {
		return this.getProjectileType().particle;
	}

	@Override
	public boolean method_5863() {
		return true;
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		// Nothing below runs when the world's field_9236 is set, so damage, effects and the
		// explosion only happen where it is false.
		if (this.method_37908().field_9236) {
			return;
		}

		DragonProjectileType type = this.getProjectileType();
		class_1297 owner = this.method_24921();

		if (hitResult instanceof class_3966 entityHit) {
			class_1297 hit = entityHit.method_17782();
			// A null or non-living owner fails the instanceof, so the source falls back to
			// method_48831.
			class_1282 source = owner instanceof class_1309 livingOwner
					? this.method_48923().method_48800(this, livingOwner)
					: this.method_48923().method_48831();
			hit.method_5643(source, type.damage);
			if (hit instanceof class_1309 target) {
				if (type.ignites) {
					// Only FIRE has ignites set, and it receives 100 here.
					target.method_20803(100);
				}
				class_1293 effect = type.createEffectInstance();
				// FIRE has no effect, so createEffectInstance returns null for it and this step is
				// skipped.
				if (effect != null) {
					target.method_6092(effect);
				}
			}
		}

		// The explosion happens on every impact, entity or not, at the projectile's position,
		// using the element's explosionPower.
		this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(),
				type.explosionPower, false, class_1937.class_7867.field_40888);
		this.method_31472();
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("DragonProjectileType", this.getProjectileType().ordinal());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// The loaded int is stored without a range check; getProjectileType's floorMod handles
		// values outside the enum.
		this.field_6011.method_12778(TYPE, nbt.method_10550("DragonProjectileType"));
	}
}
