// Stand-in for Minecraft's StructureAccessor: only what the mod uses.
package net.minecraft;

public class class_5138 {
}
