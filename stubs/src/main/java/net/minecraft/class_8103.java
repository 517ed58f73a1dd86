// Stand-in for Minecraft's DamageTypeTags: only what the mod uses.
package net.minecraft;

public final class class_8103 {
	public static final class_6862<class_8110> field_42242 = of("field_42242");
	public static final class_6862<class_8110> field_42246 = of("field_42246");
	public static final class_6862<class_8110> field_42250 = of("field_42250");
	public static final class_6862<class_8110> field_42251 = of("field_42251");

	/**
	 * Each tag's path is its field name here, not the game's tag id.
	 */
	private static class_6862<class_8110> of(String name) {
		return class_6862.method_40092(class_7924.DAMAGE_TYPE, class_2960.method_43902("minecraft", name));
	}

	private class_8103() {
	}
}
