// Stand-in for Minecraft's SitGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1386 extends class_1352 {
	public class_1386(class_1321 mob) {
		super(mob);
	}
}
