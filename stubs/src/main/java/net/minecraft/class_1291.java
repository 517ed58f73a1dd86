// Stand-in for Minecraft's StatusEffect: only what the mod uses.
package net.minecraft;

public record class_1291(String name) {
}
