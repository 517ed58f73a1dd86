// Stand-in for Minecraft's ChestBlockEntity: keeps its loot table id.
package net.minecraft;

import java.net.URL;

public class class_2595 extends class_2586 {
	private class_2960 lootTable;
	private long lootTableSeed;

	public class_2595(class_2338 pos, class_2680 state) {
		super(class_2591.CHEST, pos, state);
	}

	public void method_11285(class_2960 id, long seed) {
		this.lootTable = id;
		this.lootTableSeed = seed;
	}

	public class_2960 lootTable() {
		return lootTable;
	}

	/** The table's file in the data on the class path, where the game's loot manager finds it; null when missing. */
	public URL lootTableFile() {
		return lootTable == null ? null : getClass().getClassLoader().getResource(
			"data/" + lootTable.method_12836() + "/loot_tables/" + lootTable.method_12832() + ".json");
	}
}
