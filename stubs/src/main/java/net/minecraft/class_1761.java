// Stand-in for Minecraft's ItemGroup: only what the mod uses.
package net.minecraft;

public class class_1761 {
}
