// Stand-in for Minecraft's ItemGroups: only what the mod uses.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<class_1761> field_40197 = class_5321.method_29179(class_7924.field_44688, class_2960.method_43902("minecraft", "building_blocks"));

	private class_7706() {
	}
}
