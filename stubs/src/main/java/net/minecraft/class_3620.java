// Stand-in for Minecraft's MapColor: only what the mod uses.
package net.minecraft;

public enum class_3620 {
	field_16001, field_16020
}
