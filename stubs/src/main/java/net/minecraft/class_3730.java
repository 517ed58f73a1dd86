// Stand-in for Minecraft's SpawnReason: only what the mod uses.
package net.minecraft;

public enum class_3730 {
	field_16459, field_16474
}
