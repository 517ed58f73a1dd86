// Stand-in for Minecraft's JumpingMount: only what the mod uses.
package net.minecraft;

public interface class_1316 {
	boolean method_6153();

	void method_6154(int strength);

	void method_6155(int height);

	void method_6156();
}
