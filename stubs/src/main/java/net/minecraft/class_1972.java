// Stand-in for Minecraft's BiomeKeys: only the keys the stand-in's biome table uses.
package net.minecraft;

public final class class_1972 {
	public static final class_5321<class_1959> field_9451 = of("field_9451");
	public static final class_5321<class_1959> field_9409 = of("field_9409");
	public static final class_5321<class_1959> field_34470 = of("field_34470");

	private static class_5321<class_1959> of(String name) {
		return class_5321.method_29179(class_7924.field_41236, class_2960.method_43902("minecraft", name));
	}

	private class_1972() {
	}
}
