/*
 * Earth boss: each performAttack picks breath, projectile or quake with equal chance, and the base
 * class decides when it is called. The quake damages every living entity in a box around the
 * target except the dragon and its passengers, pushing each outward from the target. It also
 * relaxes two base rules: method_5979 always returns true, and method_5974 returns true whenever
 * nothing rides.
 */
package cz.dradavia.entity.boss;

import cz.dradavia.entity.projectile.DragonProjectileType;

import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;

/**
 * The earth dragon. Slowest of the bosses but heavily armoured, with a
 * shockwave quake that knocks back and slows everything around its target.
 */
public class EarthDragonEntity extends AbstractBossDragonEntity {
	public EarthDragonEntity(class_1299<? extends EarthDragonEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Arguments in createBossAttributes order: health 280, movement 0.28 (so flying 0.616),
		// attack 13, armour 12.
		return AbstractBossDragonEntity.createBossAttributes(280.0, 0.28, 13.0, 12.0);
	}

	@Override
	protected class_1259.class_1260 getBossBarColor() {
		return class_1259.class_1260.field_5782;
	}

	@Override
	protected void performAttack(class_1309 target) {
		// method_43048(3) yields 0..2, giving each branch one third.
		int choice = this.field_5974.method_43048(3);
		if (choice == 0) {
			this.breathAttack(target, 9.0f, DragonProjectileType.EARTH);
			this.method_5783(class_3417.field_14733, 2.0f, 0.7f);
		} else if (choice == 1) {
			this.shootProjectile(target, DragonProjectileType.EARTH);
		} else {
			this.earthquake(target);
		}
	}

	private void earthquake(class_1309 target) {
		// On a world that is not class_3218 the whole quake is skipped, including particles and
		// sound.
		if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

		// The box is the target's bounds grown by 7, 3, 7 on each side. The filter keeps the
		// target itself but excludes the dragon and its riders.
		class_238 area = target.method_5829().method_1009(7.0, 3.0, 7.0);
		for (class_1309 victim : serverWorld.method_8390(class_1309.class, area,
			e -> e != this && !this.method_5626(e))) {
			victim.method_5643(this.method_48923().method_48812(this), 8.0f);
			// The push is horizontal only, since Y is zeroed. An entity at the target's own spot,
			// such as the target itself, has a zero offset and gets a random direction instead, so
			// the normalise step never sees a zero vector. The push is then scaled to length 1.2,
			// with 0.6 upward.
			class_243 push = victim.method_19538().method_1020(target.method_19538()).method_18805(1.0, 0.0, 1.0);
			if (push.method_1027() < 0.0001) {
				push = new class_243(this.field_5974.method_43059(), 0.0, this.field_5974.method_43059());
			}
			push = push.method_1029().method_1021(1.2);
			victim.method_5762(push.field_1352, 0.6, push.field_1350);
			victim.field_6037 = true;
			victim.method_6092(new class_1293(class_1294.field_5909, 80, 1));
		}

		serverWorld.method_14199(class_2398.field_11236, target.method_23317(), target.method_23318(), target.method_23321(), 6, 3.0, 0.3, 3.0, 0.0);
		serverWorld.method_14199(class_2398.field_11219, target.method_23317(), target.method_23318() + 0.2, target.method_23321(), 80, 4.0, 0.2, 4.0, 0.05);
		this.method_5783(class_3417.field_15152, 2.5f, 0.6f);
	}

	@Override
	public boolean method_5979(class_1936 world, class_3730 spawnReason) {
		// Returns true for every world and reason.
		return true;
	}

	@Override
	public boolean method_5974(double distanceSquared) {
		// Returns true only while unridden, so a mounted earth dragon keeps the false result.
		return !this.method_5782();
	}
}
