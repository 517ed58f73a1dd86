// Stand-in for Minecraft's EntityNavigation: a plain holder of the current destination; no pathfinding.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1408 {
	protected final class_1308 mob;
	@Nullable private class_243 destination;

	public class_1408(class_1308 mob, class_1937 world) {
		this.mob = mob;
	}

	public boolean method_6337(double x, double y, double z, double speed) {
		destination = new class_243(x, y, z);
		return true;
	}

	public void method_6340() {
		destination = null;
	}

	public boolean method_6357() {
		return destination == null;
	}
}
