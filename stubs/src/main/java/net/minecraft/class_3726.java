// Stand-in for Minecraft's ShapeContext: only what the mod uses.
package net.minecraft;

public interface class_3726 {
}
