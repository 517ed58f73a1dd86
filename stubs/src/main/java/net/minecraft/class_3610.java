// Stand-in for Minecraft's FluidState: only what the mod uses.
package net.minecraft;

public record class_3610(boolean fluid) {
	public boolean method_15769() {
		return !fluid;
	}
}
