// Stand-in for Minecraft's Block: only what the mod uses.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		// Default state has no property values here; Minecraft's sets every property.
		this.defaultState = new class_2680(this);
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new class_265(new class_238(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0));
	}

	@Override
	public class_1792 method_8389() {
		return class_1747.forBlock(this);
	}

	@Override
	public String toString() {
		return "Block{" + class_7923.field_41175.method_10221(this) + "}";
	}
}
