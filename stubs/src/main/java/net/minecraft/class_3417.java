// Stand-in for Minecraft's SoundEvents: only the events the mod plays, each named by its field.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_14588 = of("field_14588");
	public static final class_3414 field_14671 = of("field_14671");
	public static final class_3414 field_14688 = of("field_14688");
	public static final class_3414 field_14704 = of("field_14704");
	public static final class_3414 field_14709 = of("field_14709");
	public static final class_3414 field_14733 = of("field_14733");
	public static final class_3414 field_14779 = of("field_14779");
	public static final class_3414 field_14792 = of("field_14792");
	public static final class_3414 field_14863 = of("field_14863");
	public static final class_3414 field_14865 = of("field_14865");
	public static final class_3414 field_14869 = of("field_14869");
	public static final class_3414 field_14959 = of("field_14959");
	public static final class_3414 field_14970 = of("field_14970");
	public static final class_3414 field_15008 = of("field_15008");
	public static final class_3414 field_15055 = of("field_15055");
	public static final class_3414 field_15081 = of("field_15081");
	public static final class_3414 field_15148 = of("field_15148");
	public static final class_3414 field_15152 = of("field_15152");
	public static final class_3414 field_15174 = of("field_15174");
	public static final class_3414 field_15231 = of("field_15231");
	public static final class_3414 field_15233 = of("field_15233");
	public static final class_3414 field_15238 = of("field_15238");
	public static final class_3414 field_21866 = of("field_21866");
	public static final class_3414 field_26980 = of("field_26980");
	public static final class_3414 field_27853 = of("field_27853");

	/**
	 * Each id's path is the field name itself, unlike the game, where sound events have dotted ids
	 * such as entity.player.hurt and are registered in the sound registry.
	 */
	private static class_3414 of(String name) {
		return new class_3414(class_2960.method_43902("minecraft", name));
	}

	private class_3417() {
	}
}
