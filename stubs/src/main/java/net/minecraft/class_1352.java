// Stand-in for Minecraft's Goal: the game's AI goals are not rebuilt; a goal holds its mob and settings.
package net.minecraft;

public abstract class class_1352 {
	protected final class_1308 mob;

	protected class_1352(class_1308 mob) {
		this.mob = mob;
	}

	public class_1308 mob() {
		return mob;
	}
}
