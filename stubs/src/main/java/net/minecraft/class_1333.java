// Stand-in for Minecraft's LookControl: keeps where the mob was told to look.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1333 {
	protected final class_1308 entity;
	@Nullable private class_243 lookTarget;

	public class_1333(class_1308 entity) {
		this.entity = entity;
	}

	public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
		lookTarget = new class_243(target.method_23317(), target.method_23323(0.85), target.method_23321());
	}

	@Nullable
	public class_243 lookTarget() {
		return lookTarget;
	}
}
