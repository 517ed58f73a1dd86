// Stand-in for Minecraft's ClampedEntityAttribute: only what the mod uses.
package net.minecraft;

public class class_1329 extends class_1320 {
	private final double field_6352;
	// Assigned in the constructor, not inlined, so a mixin accessor can change it.
	private final double field_6351;

	public class_1329(String translationKey, double fallback, double min, double max) {
		super(translationKey, fallback);
		this.field_6352 = min;
		this.field_6351 = max;
	}

	@Override
	public double method_6165(double value) {
		return Math.max(field_6352, Math.min(field_6351, value));
	}

	public double maxValue() {
		return field_6351;
	}
}
