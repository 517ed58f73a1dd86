/*
 * Toxic boss: each performAttack picks breath, projectile, a poison cloud or a spider, one quarter
 * each. The cloud is centred on the target, owned by the dragon, and carries one effect. The
 * spider is placed near the target, aimed at it, and added to the world.
 */
package cz.dradavia.entity.boss;

import cz.dradavia.entity.projectile.DragonProjectileType;

import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1549;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_5132;

/**
 * Toxitar, the toxic dragon. Fires the acid flavour breath and bolts, fills the
 * air with a lingering poison cloud, and calls spiders to its side.
 */
public class ToxitarEntity extends AbstractBossDragonEntity {
	public ToxitarEntity(class_1299<? extends ToxitarEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Health 260, movement 0.30 (so flying 0.66), attack 11, armour 7.
		return AbstractBossDragonEntity.createBossAttributes(260.0, 0.30, 11.0, 7.0);
	}

	@Override
	protected class_1259.class_1260 getBossBarColor() {
		return class_1259.class_1260.field_5785;
	}

	@Override
	protected void performAttack(class_1309 target) {
		int choice = this.field_5974.method_43048(4);
		if (choice == 0) {
			this.breathAttack(target, 7.0f, DragonProjectileType.ACID);
			this.method_5783(class_3417.field_14863, 2.0f, 0.8f);
		} else if (choice == 1) {
			this.shootProjectile(target, DragonProjectileType.ACID);
		} else if (choice == 2) {
			this.poisonCloud(target);
		} else {
			this.summonSpider(target);
		}
	}

	private void poisonCloud(class_1309 target) {
		// The cloud is configured with radius 3.5, method_5604(100), a particle and an effect of
		// 100 at amplifier 1, all before method_8649 adds it.
		class_1295 cloud = new class_1295(this.method_37908(), target.method_23317(), target.method_23318(), target.method_23321());
		cloud.method_5607(this);
		cloud.method_5603(3.5f);
		cloud.method_5604(100);
		cloud.method_5608(class_2398.field_11226);
		cloud.method_5610(new class_1293(class_1294.field_5899, 100, 1));
		this.method_37908().method_8649(cloud);
		this.method_5783(class_3417.field_15148, 2.0f, 0.6f);
	}

	private void summonSpider(class_1309 target) {
		class_1549 spider = class_1299.field_6084.method_5883(this.method_37908());
		if (spider != null) {
			// X and Z use the same −2..+1 offsets as Nekrovyr's minions, at the target's Y.
			spider.method_5808(target.method_23317() + this.field_5974.method_43048(4) - 2.0, target.method_23318(),
				target.method_23321() + this.field_5974.method_43048(4) - 2.0, 0.0f, 0.0f);
			spider.method_5980(target);
			this.method_37908().method_8649(spider);
		}
	}
}
