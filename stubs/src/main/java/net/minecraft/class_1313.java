// Stand-in for Minecraft's MovementType: only what the mod uses.
package net.minecraft;

public enum class_1313 {
	field_6308
}
