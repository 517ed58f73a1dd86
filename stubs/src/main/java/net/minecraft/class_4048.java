// Stand-in for Minecraft's EntityDimensions: only what the mod uses.
package net.minecraft;

public record class_4048(float field_18067, float field_18068, boolean field_18069) {
	public static class_4048 method_18384(float width, float height) {
		return new class_4048(width, height, false);
	}

	public static class_4048 method_18385(float width, float height) {
		return new class_4048(width, height, true);
	}
}
