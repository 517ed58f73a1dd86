/*
 * Fire boss: each performAttack picks breath, projectile or a meteor dive with equal chance. The
 * dive sets the dragon's velocity toward the target and, if it is already close, damages, ignites
 * and explodes at the target.
 */
package cz.dradavia.entity.boss;

import cz.dradavia.entity.projectile.DragonProjectileType;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_5132;

/** Pyrogord, the fire dragon. */
public class PyrogordEntity extends AbstractBossDragonEntity {
	public PyrogordEntity(class_1299<? extends PyrogordEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Health 300, movement 0.32 (so flying 0.704), attack 14, armour 8.
		return AbstractBossDragonEntity.createBossAttributes(300.0, 0.32, 14.0, 8.0);
	}

	@Override
	protected class_1259.class_1260 getBossBarColor() {
		return class_1259.class_1260.field_5784;
	}

	@Override
	protected void performAttack(class_1309 target) {
		int choice = this.field_5974.method_43048(3);
		if (choice == 0) {
			this.breathAttack(target, 10.0f, DragonProjectileType.FIRE);
			this.method_5783(class_3417.field_14970, 2.0f, 0.8f);
		} else if (choice == 1) {
			this.shootProjectile(target, DragonProjectileType.FIRE);
		} else {
			this.meteorDive(target);
		}
	}

	private void meteorDive(class_1309 target) {
		this.method_5783(class_3417.field_14671, 2.0f, 1.2f);
		// rocket toward the target, detonating on close approach: 1.4 a tick across and 1.4 down.
		class_243 dive = new class_243(target.method_23317() - this.method_23317(), 0.0, target.method_23321() - this.method_23321()).method_1029().method_1021(1.4);
		this.method_18800(dive.field_1352, -1.4, dive.field_1350);
		// The range check uses the current position in the same call, so the hit lands only if the
		// dragon is already within 4; otherwise the dive just moves it.
		if (this.method_5739(target) <= 4.0) {
			class_1282 source = this.method_48923().method_48812(this);
			target.method_5643(source, 14.0f);
			target.method_20803(80);
			this.method_37908().method_8537(this, target.method_23317(), target.method_23318(), target.method_23321(), 1.5f, false, class_1937.class_7867.field_40888);
		}
	}
}
