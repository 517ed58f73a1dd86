// Stand-in for Minecraft's Registries: only what the mod uses.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.ENTITY_TYPE);
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.BLOCK);
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(class_2960.method_43902("minecraft", "block_entity_type")));
	public static final class_2378<class_7151<?>> field_41147 = new class_2378<>(class_5321.method_29180(class_2960.method_43902("minecraft", "worldgen/structure_type")));
	public static final class_2378<class_3773> field_41146 = new class_2378<>(class_5321.method_29180(class_2960.method_43902("minecraft", "worldgen/structure_piece")));

	private class_7923() {
	}
}
