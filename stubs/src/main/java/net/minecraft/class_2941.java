// Stand-in for Minecraft's TrackedDataHandler: only what the mod uses.
package net.minecraft;

public record class_2941<T>(String name) {
}
