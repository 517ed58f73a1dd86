/*
 * Storm boss: each performAttack picks a lightning bolt, a wind gust or a dash with equal chance.
 * None of these use breathAttack or shootProjectile. The gust flings the target away from the
 * dragon, and the dash throws the dragon toward the target and strikes only if it is already
 * close.
 */
package cz.dradavia.entity.boss;

import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;

/** Tempestus, the storm dragon. */
public class TempestusEntity extends AbstractBossDragonEntity {
	public TempestusEntity(class_1299<? extends TempestusEntity> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// The fastest of these bosses, with movement 0.38 (so flying 0.836), paired with low
		// armour of 6 and health of 260.
		return AbstractBossDragonEntity.createBossAttributes(260.0, 0.38, 12.0, 6.0);
	}

	@Override
	protected class_1259.class_1260 getBossBarColor() {
		return class_1259.class_1260.field_5783;
	}

	@Override
	protected void performAttack(class_1309 target) {
		int choice = this.field_5974.method_43048(3);
		if (choice == 0) {
			this.lightningStrike(target);
		} else if (choice == 1) {
			this.windGust(target);
		} else {
			this.dashTo(target);
		}
	}

	private void lightningStrike(class_1309 target) {
		// The bolt is created only on a class_3218 world, but the sound below plays either way.
		if (this.method_37908() instanceof class_3218 serverWorld) {
			class_1538 bolt = class_1299.field_6112.method_5883(serverWorld);
			if (bolt != null) {
				bolt.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
				bolt.method_29498(false);
				serverWorld.method_8649(bolt);
			}
		}
		this.method_5783(class_3417.field_14865, 3.0f, 1.0f);
	}

	private void windGust(class_1309 target) {
		// The unit direction from dragon to target is scaled 1.6 horizontally and 0.6 vertically.
		// A target due east gets (1.6, 0, 0), and one straight above gets (0, 0.6, 0).
		class_243 push = target.method_19538().method_1020(this.method_19538()).method_1029().method_18805(1.6, 0.6, 1.6);
		target.method_5762(push.field_1352, push.field_1351, push.field_1350);
		target.field_6037 = true;
		target.method_6092(new class_1293(class_1294.field_5902, 30, 0));
		this.method_5783(class_3417.field_14869, 2.0f, 0.7f);
	}

	private void dashTo(class_1309 target) {
		// burst forward towards the target then deal a strike on close approach.
		class_243 dir = target.method_19538().method_1020(this.method_19538()).method_1029();
		// Velocity is replaced, not added to, with 2.2 along the unit direction.
		this.method_18799(dir.method_1021(2.2));
		this.method_5783(class_3417.field_15238, 2.0f, 1.2f);
		// As in meteorDive, reach is checked on the current position, so only a target already
		// within 3.5 takes 10 damage.
		if (this.method_5739(target) <= 3.5) {
			target.method_5643(this.method_48923().method_48812(this), 10.0f);
		}
	}
}
