// Stand-in for Minecraft's Blocks: only the blocks the mod places, each named by its field.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("field_10124", new class_2248(new class_4970.class_2251().air()));
	/**
	 * From here each block but the last takes bare default settings, so each counts as an opaque
	 * solid block; Minecraft gives every block its own settings.
	 */
	public static final class_2248 field_23874 = register("field_23874", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_9986 = register("field_9986", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_23880 = register("field_23880", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_23873 = register("field_23873", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_10205 = register("field_10205", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_22423 = register("field_22423", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_29031 = register("field_29031", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_28896 = register("field_28896", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_28904 = register("field_28904", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_23876 = register("field_23876", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_22122 = register("field_22122", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_23879 = register("field_23879", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_10337 = register("field_10337", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_22110 = register("field_22110", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_10225 = register("field_10225", new class_2248(new class_4970.class_2251()));
	public static final class_2248 field_23878 = register("field_23878", new class_2510(new class_4970.class_2251()));
	public static final class_2248 field_10034 = register("field_10034", new class_2281(nonOpaque()));

	private static class_4970.class_2251 nonOpaque() {
		class_4970.class_2251 settings = new class_4970.class_2251();
		settings.opaque = false;
		return settings;
	}

	private static class_2248 register(String name, class_2248 block) {
		// The field's name becomes the id path, unlike Minecraft's in-game ids.
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("minecraft", name), block);
	}

	private class_2246() {
	}
}
