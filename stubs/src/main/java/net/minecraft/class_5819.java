// Stand-in for Minecraft's Random: only what the mod uses.
package net.minecraft;

import java.util.Random;

public class class_5819 {
	private final Random random;

	public class_5819(long seed) {
		this.random = new Random(seed);
	}

	public class_5819() {
		this.random = new Random();
	}

	public int method_43048(int bound) {
		return random.nextInt(bound);
	}

	public float method_43057() {
		return random.nextFloat();
	}

	public double method_43058() {
		return random.nextDouble();
	}

	public double method_43059() {
		return random.nextGaussian();
	}

	public boolean method_43056() {
		return random.nextBoolean();
	}

	public long method_43055() {
		return random.nextLong();
	}
}
