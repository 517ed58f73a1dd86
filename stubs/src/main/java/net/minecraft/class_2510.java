// Stand-in for Minecraft's StairsBlock: only what the mod uses.
package net.minecraft;

public class class_2510 extends class_2248 {
	public static final class_2769<class_2350> field_11571 = new class_2769<>("facing", class_2350.class);

	public class_2510(class_4970.class_2251 settings) {
		super(settings);
	}
}
