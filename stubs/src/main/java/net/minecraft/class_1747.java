// Stand-in for Minecraft's BlockItem: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
	private static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		BY_BLOCK.put(block, this);
	}

	static class_1792 forBlock(class_2248 block) {
		return BY_BLOCK.get(block);
	}
}
