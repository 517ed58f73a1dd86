// Stand-in for Minecraft's StatusEffects: only the effects the mod applies, each named by its field.
package net.minecraft;

public final class class_1294 {
	public static final class_1291 field_5899 = new class_1291("field_5899");
	public static final class_1291 field_5902 = new class_1291("field_5902");
	public static final class_1291 field_5909 = new class_1291("field_5909");
	public static final class_1291 field_5919 = new class_1291("field_5919");

	private class_1294() {
	}
}
