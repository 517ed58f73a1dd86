// Stand-in for Minecraft's ChunkGenerator: the surface height at each column and the sea level, as the caller sets them.
package net.minecraft;

import java.util.function.IntBinaryOperator;

public class class_2794 {
	private final IntBinaryOperator heights;
	private final int seaLevel;

	public class_2794(IntBinaryOperator heights, int seaLevel) {
		this.heights = heights;
		this.seaLevel = seaLevel;
	}

	public int method_18028(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) {
		return heights.applyAsInt(x, z);
	}

	public int method_16398() {
		return seaLevel;
	}
}
