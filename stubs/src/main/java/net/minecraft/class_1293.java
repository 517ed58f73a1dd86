// Stand-in for Minecraft's StatusEffectInstance: only what the mod uses.
package net.minecraft;

public class class_1293 {
	private final class_1291 effect;
	private final int duration;
	private final int amplifier;

	public class_1293(class_1291 effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public class_1291 method_5579() {
		return effect;
	}

	public int method_5584() {
		return duration;
	}

	public int method_5578() {
		return amplifier;
	}
}
