// Stand-in for Minecraft's ClientWorld: a world on the client side, where the mod's server logic must not run.
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638(int bottomY, int height) {
		super(field_25179, true, bottomY, height);
	}
}
