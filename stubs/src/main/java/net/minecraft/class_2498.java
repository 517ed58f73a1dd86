// Stand-in for Minecraft's BlockSoundGroup: only what the mod uses.
package net.minecraft;

public enum class_2498 {
	field_11544, field_29036
}
