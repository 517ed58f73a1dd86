// Stand-in for Minecraft's StructureWorldAccess: only what the mod uses.
package net.minecraft;

public interface class_5281 extends class_1936 {
}
