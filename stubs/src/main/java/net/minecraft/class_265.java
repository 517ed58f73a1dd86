// Stand-in for Minecraft's VoxelShape: one box.
package net.minecraft;

public record class_265(class_238 box) {
	public static final class_265 FULL = new class_265(new class_238(0, 0, 0, 1, 1, 1));
}
