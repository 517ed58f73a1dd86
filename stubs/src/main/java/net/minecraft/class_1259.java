// Stand-in for Minecraft's BossBar: only what the mod uses.
package net.minecraft;

public abstract class class_1259 {
	private float percent = 1.0f;
	private class_1260 color;
	private final class_1261 style;

	/**
	 * The name is dropped in this stub, while Minecraft's boss bar keeps it and returns it from
	 * its getter.
	 */
	protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
		this.color = color;
		this.style = style;
	}

	public void method_5408(float percent) {
		this.percent = percent;
	}

	public float method_5412() {
		return percent;
	}

	public void method_5416(class_1260 color) {
		this.color = color;
	}

	public class_1260 method_5420() {
		return color;
	}

	public enum class_1260 {
		field_5784, field_5780, field_5785, field_5783, field_5782, field_5788
	}

	public enum class_1261 {
		field_5795
	}
}
