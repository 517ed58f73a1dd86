// Stand-in for Minecraft's MathHelper: only what the mod uses.
package net.minecraft;

public final class class_3532 {
	private class_3532() {
	}

	/**
	 * Math.sin gives the exact value here, unlike the game's MathHelper, which reads a lookup
	 * table.
	 */
	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}

	public static float method_15379(float value) {
		return Math.abs(value);
	}

	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double method_15349(double y, double x) {
		return Math.atan2(y, x);
	}

	public static int method_15357(double value) {
		return (int) Math.floor(value);
	}
}
