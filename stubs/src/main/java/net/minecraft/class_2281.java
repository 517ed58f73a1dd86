// Stand-in for Minecraft's ChestBlock: only what the mod uses.
package net.minecraft;

public class class_2281 extends class_2237 {
	public static final class_2769<class_2350> field_10768 = new class_2769<>("facing", class_2350.class);

	/**
	 * Minecraft's also takes a block entity type supplier.
	 */
	public class_2281(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new class_2595(pos, state);
	}
}
