// Stand-in for Minecraft's Items: only the items the mod names, each named by its field.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8477 = register("field_8477", new class_1792.class_1793());
	public static final class_1792 field_8687 = register("field_8687", new class_1792.class_1793());
	public static final class_1792 field_8759 = register("field_8759", new class_1792.class_1793());
	public static final class_1792 field_8175 = register("field_8175", new class_1792.class_1793().method_7889(1));

	private static class_1792 register(String name, class_1792.class_1793 settings) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("minecraft", name), new class_1792(settings));
	}

	private class_1802() {
	}
}
