// Stand-in for Minecraft's ArmorItem: protection, durability, toughness and knockback resistance from its material.
package net.minecraft;

public class class_1738 extends class_1792 {
	private final int protection;
	private final float toughness;
	private final float knockbackResistance;

	/**
	 * The values are only stored; no attribute modifiers are built from them, as the game does.
	 */
	public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
		super(settings.method_7895(material.method_48402(type)));
		this.protection = material.method_48403(type);
		this.toughness = material.method_7700();
		this.knockbackResistance = material.method_24355();
	}

	public int getProtection() {
		return protection;
	}

	public float getToughness() {
		return toughness;
	}

	public float getKnockbackResistance() {
		return knockbackResistance;
	}

	public enum class_8051 {
		field_41934, field_41935, field_41936, field_41937
	}
}
