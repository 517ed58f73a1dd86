// Stand-in for Minecraft's TrackOwnerAttackerGoal: a plain holder; the game's AI goals are not rebuilt.
package net.minecraft;

public class class_1403 extends class_1352 {
	public class_1403(class_1321 mob) {
		super(mob);
	}
}
