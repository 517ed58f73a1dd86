// Stand-in for Minecraft's Saddleable: only what the mod uses.
package net.minecraft;

public interface class_5146 {
	boolean method_6725();

	boolean method_6765();

	void method_6576(class_3419 category);
}
