// Stand-in for Minecraft's TooltipContext: only what the mod uses.
package net.minecraft;

public interface class_1836 {
}
