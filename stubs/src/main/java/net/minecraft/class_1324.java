// Stand-in for Minecraft's EntityAttributeInstance: base value and modifiers, clamped by the attribute when read.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
	private final class_1320 attribute;
	private double baseValue;
	private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

	public class_1324(class_1320 attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public double method_6201() {
		return baseValue;
	}

	public void method_6192(double value) {
		baseValue = value;
	}

	public void method_26835(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	/**
	 * Recomputes on each call, whereas Minecraft caches the value until the base or modifiers
	 * change.
	 */
	public double method_6194() {
		double value = baseValue;
		for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) value += m.value();
		double result = value;
		for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) result += value * m.value();
		for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) result *= 1.0 + m.value();
		return attribute.method_6165(result);
	}
}
