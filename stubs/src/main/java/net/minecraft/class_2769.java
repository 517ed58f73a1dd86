// Stand-in for Minecraft's Property: only what the mod uses.
package net.minecraft;

public record class_2769<T extends Comparable<T>>(String name, Class<T> type) {
}
