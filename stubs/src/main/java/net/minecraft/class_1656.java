// Stand-in for Minecraft's PlayerAbilities: only what the mod uses.
package net.minecraft;

public class class_1656 {
	public boolean field_7477;
}
