// Stand-in for Minecraft's ParticleTypes: only the particles the mod shows, each named by its field.
package net.minecraft;

public final class class_2398 {
	public static final class_2394 field_11219 = of("field_11219");
	public static final class_2394 field_11220 = of("field_11220");
	public static final class_2394 field_11221 = of("field_11221");
	public static final class_2394 field_11226 = of("field_11226");
	public static final class_2394 field_11236 = of("field_11236");
	public static final class_2394 field_11239 = of("field_11239");
	public static final class_2394 field_11240 = of("field_11240");
	public static final class_2394 field_11246 = of("field_11246");
	public static final class_2394 field_22246 = of("field_22246");
	public static final class_2394 field_23114 = of("field_23114");
	public static final class_2394 field_28013 = of("field_28013");

	/**
	 * Unregistered named records, unlike Minecraft's particle types, which are registered.
	 */
	private record Type(String name) implements class_2394 {
	}

	private static class_2394 of(String name) {
		return new Type(name);
	}

	private class_2398() {
	}
}
