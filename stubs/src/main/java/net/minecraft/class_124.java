// Stand-in for Minecraft's Formatting: only what the mod uses.
package net.minecraft;

public enum class_124 {
	field_1061, field_1065, field_1067, field_1079
}
