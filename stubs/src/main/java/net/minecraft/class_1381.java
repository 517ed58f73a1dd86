// Stand-in for Minecraft's ProjectileAttackGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1381 extends class_1352 {
	public class_1381(class_1603 mob, double speed, int intervalTicks, float maxShootRange) {
		super((class_1308) mob);
	}
}
