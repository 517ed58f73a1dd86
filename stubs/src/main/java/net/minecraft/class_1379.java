// Stand-in for Minecraft's WanderAroundGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1379 extends class_1352 {
	public class_1379(class_1308 mob, double speed) {
		super(mob);
	}
}
