// Stand-in for Minecraft's TrackedData: only what the mod uses.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
