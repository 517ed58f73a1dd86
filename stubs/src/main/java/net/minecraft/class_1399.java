// Stand-in for Minecraft's RevengeGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1399 extends class_1352 {
	public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
		super(mob);
	}
}
