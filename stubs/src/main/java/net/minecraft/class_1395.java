// Stand-in for Minecraft's FlyGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1395 extends class_1352 {
	public class_1395(class_1308 mob, double speed) {
		super(mob);
	}
}
