/*
 * Necromancer boss: each performAttack picks breath, projectile, life drain or a summon, one
 * quarter each. The drain hits a target within 12 for 8 and heals the dragon by part of that
 * damage. The summon creates one of two entity types beside the target, sets the target on it, and
 * adds it to the world.
 */
package cz.dradavia.entity.boss;

import cz.dradavia.entity.projectile.DragonProjectileType;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;

/**
 * Nekrovyr, the necromancer drake. Fires the soul flavour breath, bolts, a
 * vampiric close-range life-drain, and summons undead minions to fight at its
 * side.
 */
public class NekrovyrEntity extends AbstractBossDragonEntity {
	public NekrovyrEntity(class_1299<? extends NekrovyrEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Health 320, the highest of these bosses; flying speed is 0.66.
		return AbstractBossDragonEntity.createBossAttributes(320.0, 0.30, 13.0, 9.0);
	}

	@Override
	protected class_1259.class_1260 getBossBarColor() {
		return class_1259.class_1260.field_5788;
	}

	@Override
	protected void performAttack(class_1309 target) {
		// Four equal branches. Unlike the other breath users, the soul breath plays no extra
		// sound.
		int choice = this.field_5974.method_43048(4);
		if (choice == 0) {
			this.breathAttack(target, 9.0f, DragonProjectileType.SOUL);
		} else if (choice == 1) {
			this.shootProjectile(target, DragonProjectileType.SOUL);
		} else if (choice == 2) {
			this.lifeDrain(target);
		} else {
			this.summonUndead(target);
		}
	}

	private void lifeDrain(class_1309 target) {
		// Reach of 12, two more than breathAttack's 10.
		if (this.method_5739(target) <= 12.0) {
			class_1282 source = this.method_48923().method_48812(this);
			// Healing counts only health the target had, capped at 8, and only when the hit lands. A
			// target at 5 heals the dragon 5 × 0.6 = 3, while one at 20 heals 4.8.
			float dealt = Math.min(target.method_6032(), 8.0f);
			if (target.method_5643(source, 8.0f)) {
				this.method_6025(dealt * 0.6f);
			}
			((class_3218) this.method_37908()).method_14199(class_2398.field_23114, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0.0, 0.1, 0.0, 0.0);
			this.method_5783(class_3417.field_14688, 1.5f, 0.6f);
		}
	}

	private void summonUndead(class_1309 target) {
		// A coin flip picks between field_6051 and field_6137; both create a class_1308.
		class_1308 minion = this.field_5974.method_43056()
			? class_1299.field_6051.method_5883(this.method_37908())
			: class_1299.field_6137.method_5883(this.method_37908());
		if (minion != null) {
			// Offsets are method_43048(4) − 2, giving whole steps of −2..+1 on X and Z, at the
			// target's Y.
			minion.method_5808(target.method_23317() + this.field_5974.method_43048(4) - 2.0, target.method_23318(),
				target.method_23321() + this.field_5974.method_43048(4) - 2.0, 0.0f, 0.0f);
			// The minion is aimed at the target before it is added to the world. The sound plays
			// only when creation succeeded.
			minion.method_5980(target);
			this.method_37908().method_8649(minion);
			this.method_5783(class_3417.field_15174, 2.0f, 0.6f);
		}
	}
}
