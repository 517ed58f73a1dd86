/*
 * Table of element profiles. Each constant fixes hit damage, explosion power, whether it ignites,
 * an optional status effect with its duration in ticks, a particle and a launch sound.
 * DragonProjectileEntity stores and saves the ordinal, so reordering constants changes which
 * element saved projectiles load as.
 */
package cz.dradavia.entity.projectile;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * Elemental attacks the dragons fire. Each one carries its own damage profile and
 * drives the projectile's look and launch sound.
 */
public enum DragonProjectileType {

	/**
	 * FIRE is the only constant that ignites and the only one without an effect.
	 */
	FIRE(6.0F, 1.0F, true, null, 0, class_2398.field_11240, class_3417.field_15231),
	/**
	 * ICE and EARTH share the same effect, applied for 150 and 100 ticks respectively.
	 */
	ICE(5.0F, 0.6F, false, class_1294.field_5909, 150, class_2398.field_28013, class_3417.field_27853),
	ACID(5.0F, 0.6F, false, class_1294.field_5899, 100, class_2398.field_11246, class_3417.field_14863),
	SOUL(7.0F, 0.8F, false, class_1294.field_5919, 60, class_2398.field_23114, class_3417.field_14588),
	EARTH(7.0F, 1.2F, false, class_1294.field_5909, 100, class_2398.field_11219, class_3417.field_14733);

	public final float damage;
	public final float explosionPower;
	public final boolean ignites;
	public final class_1291 effect;
	public final int effectDurationTicks;
	public final class_2394 particle;
	public final class_3414 launchSound;

	DragonProjectileType(float damage, float explosionPower, boolean ignites, class_1291 effect,
						 int effectDurationTicks, class_2394 particle, class_3414 launchSound) {
		this.damage = damage;
		this.explosionPower = explosionPower;
		this.ignites = ignites;
		this.effect = effect;
		this.effectDurationTicks = effectDurationTicks;
		this.particle = particle;
		this.launchSound = launchSound;
	}

	public class_1293 createEffectInstance() {
		// Builds a new class_1293 on each call and passes 1 as the third argument for every
		// element. It returns null when there is no effect, which callers must check.
		return this.effect == null ? null : new class_1293(this.effect, this.effectDurationTicks, 1);
	}
}
