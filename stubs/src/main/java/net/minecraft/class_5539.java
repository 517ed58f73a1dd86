// Stand-in for Minecraft's HeightLimitView: only what the mod uses.
package net.minecraft;

public interface class_5539 {
	int method_31607();

	int method_31605();
}
