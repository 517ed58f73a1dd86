// Stand-in for Minecraft's LookAroundGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1376 extends class_1352 {
	public class_1376(class_1308 mob) {
		super(mob);
	}
}
