// Stand-in for Minecraft's Direction: only what the mod uses.
package net.minecraft;

public enum class_2350 {
	field_11043, field_11035
}
