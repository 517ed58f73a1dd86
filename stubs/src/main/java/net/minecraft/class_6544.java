// Stand-in for Minecraft's MultiNoiseUtil: only what the mod uses.
package net.minecraft;

public final class class_6544 {
	private class_6544() {
	}

	public record class_6546(long min, long max) {
	}

	public static class class_6552 {
	}
}
