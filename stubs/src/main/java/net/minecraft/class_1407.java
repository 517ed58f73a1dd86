// Stand-in for Minecraft's BirdNavigation: only what the mod uses.
package net.minecraft;

/**
 * The three flags are only stored; no pathfinding here reads them, unlike the game.
 */
public class class_1407 extends class_1408 {
	public boolean canPathThroughDoors;
	public boolean canEnterOpenDoors;
	public boolean canSwim;

	public class_1407(class_1308 mob, class_1937 world) {
		super(mob, world);
	}

	public void method_6332(boolean value) {
		canPathThroughDoors = value;
	}

	public void method_6354(boolean value) {
		canEnterOpenDoors = value;
	}

	public void method_6331(boolean value) {
		canSwim = value;
	}
}
