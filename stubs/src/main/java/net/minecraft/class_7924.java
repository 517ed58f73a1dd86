// Stand-in for Minecraft's RegistryKeys: only what the mod uses.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.method_43902("minecraft", "item"));
	public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.method_29180(class_2960.method_43902("minecraft", "item_group"));
	public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(class_2960.method_43902("minecraft", "worldgen/biome"));
	public static final class_5321<class_2378<class_8110>> DAMAGE_TYPE = class_5321.method_29180(class_2960.method_43902("minecraft", "damage_type"));
	public static final class_5321<class_2378<class_2248>> BLOCK = class_5321.method_29180(class_2960.method_43902("minecraft", "block"));
	public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.method_29180(class_2960.method_43902("minecraft", "entity_type"));

	private class_7924() {
	}
}
