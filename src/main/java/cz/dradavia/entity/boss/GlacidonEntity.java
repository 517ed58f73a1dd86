/*
 * Ice boss: each performAttack picks breath, projectile or falling spikes with equal chance. The
 * spikes are up to three class_1540 instances of one block state, placed at random points around
 * the target and 8 above it where there is air, each configured with method_6965(3.0f, 40).
 */
package cz.dradavia.entity.boss;

import cz.dradavia.entity.projectile.DragonProjectileType;

import net.minecraft.class_1259;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_5132;

/** Glacidon, the ice dragon. */
public class GlacidonEntity extends AbstractBossDragonEntity {
	public GlacidonEntity(class_1299<? extends GlacidonEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Health 280, movement 0.30 (so flying 0.66), attack 12, armour 10.
		return AbstractBossDragonEntity.createBossAttributes(280.0, 0.30, 12.0, 10.0);
	}

	@Override
	protected class_1259.class_1260 getBossBarColor() {
		return class_1259.class_1260.field_5780;
	}

	@Override
	protected void performAttack(class_1309 target) {
		// Index 0..2 chooses the branch. The sound after the breath plays even when the target is
		// beyond breathAttack's range of 10.
		int choice = this.field_5974.method_43048(3);
		if (choice == 0) {
			this.breathAttack(target, 8.0f, DragonProjectileType.ICE);
			this.method_5783(class_3417.field_27853, 2.0f, 0.6f);
		} else if (choice == 1) {
			this.shootProjectile(target, DragonProjectileType.ICE);
		} else {
			this.icicleSpikes(target);
		}
	}

	private void icicleSpikes(class_1309 target) {
		this.method_5783(class_3417.field_15081, 2.0f, 0.5f);
		int count = 3;
		for (int i = 0; i < count; i++) {
			// Each offset is a random value minus 0.5, times 4, which centres the scatter on the
			// target's X and Z.
			double ox = target.method_23317() + (this.field_5974.method_43058() - 0.5) * 4.0;
			double oz = target.method_23321() + (this.field_5974.method_43058() - 0.5) * 4.0;
			class_2338 pos = class_2338.method_49637(ox, target.method_23318() + 8.0, oz);
			// A spike takes the block at its position into itself, so it only forms in air.
			if (!this.method_37908().method_8320(pos).method_26215()) {
				continue;
			}
			class_1540 spike = class_1540.method_40005(this.method_37908(), pos, class_2246.field_10225.method_9564());
			spike.method_6965(3.0f, 40);
		}
	}
}
