// Stand-in for Minecraft's StructureContext: only what the mod uses.
package net.minecraft;

public class class_6625 {
}
