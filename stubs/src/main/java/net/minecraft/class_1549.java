// Stand-in for Minecraft's SpiderEntity: only what the mod uses.
package net.minecraft;

public class class_1549 extends class_1588 {
	public class_1549(class_1299<? extends class_1549> type, class_1937 world) {
		super(type, world);
	}
}
