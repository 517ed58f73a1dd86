// Stand-in for Minecraft's EntityView: only what the mod uses.
package net.minecraft;

public interface class_1924 {
}
