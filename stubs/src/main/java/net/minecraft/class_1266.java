// Stand-in for Minecraft's LocalDifficulty: only what the mod uses.
package net.minecraft;

public record class_1266(class_1267 method_5454, long timeOfDay) {
}
