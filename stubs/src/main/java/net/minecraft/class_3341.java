// Stand-in for Minecraft's BlockBox: only what the mod uses.
package net.minecraft;

public class class_3341 {
	private final int minX;
	private final int minY;
	private final int minZ;
	private final int maxX;
	private final int maxY;
	private final int maxZ;

	public class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		// Inverted bounds are swapped silently; Minecraft logs an error first, and throws in
		// development.
		this.minX = Math.min(minX, maxX);
		this.minY = Math.min(minY, maxY);
		this.minZ = Math.min(minZ, maxZ);
		this.maxX = Math.max(minX, maxX);
		this.maxY = Math.max(minY, maxY);
		this.maxZ = Math.max(minZ, maxZ);
	}

	public int method_35415() {
		return minX;
	}

	public int method_35416() {
		return minY;
	}

	public int method_35417() {
		return minZ;
	}

	public int method_35418() {
		return maxX;
	}

	public int method_35419() {
		return maxY;
	}

	public int method_35420() {
		return maxZ;
	}

	public boolean method_14662(class_2338 pos) {
		return pos.method_10263() >= minX && pos.method_10263() <= maxX && pos.method_10264() >= minY
			&& pos.method_10264() <= maxY && pos.method_10260() >= minZ && pos.method_10260() <= maxZ;
	}

	public class_2487 toNbt() {
		class_2487 nbt = new class_2487();
		nbt.method_10569("MinX", minX);
		nbt.method_10569("MinY", minY);
		nbt.method_10569("MinZ", minZ);
		nbt.method_10569("MaxX", maxX);
		nbt.method_10569("MaxY", maxY);
		nbt.method_10569("MaxZ", maxZ);
		return nbt;
	}

	public static class_3341 fromNbt(class_2487 nbt) {
		return new class_3341(nbt.method_10550("MinX"), nbt.method_10550("MinY"), nbt.method_10550("MinZ"),
			nbt.method_10550("MaxX"), nbt.method_10550("MaxY"), nbt.method_10550("MaxZ"));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_3341 b && b.minX == minX && b.minY == minY && b.minZ == minZ && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
