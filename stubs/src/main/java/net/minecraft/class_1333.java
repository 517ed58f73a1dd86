// Stand-in for Minecraft's LookControl: keeps where the mob was told to look.
package net.minecraft;

public class class_1333 {
	protected final class_1308 entity;

	public class_1333(class_1308 entity) {
		this.entity = entity;
	}

	public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
	}
}
