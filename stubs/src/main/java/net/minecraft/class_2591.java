// Stand-in for Minecraft's BlockEntityType: only what the mod uses.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
	/**
	 * Lists no blocks, unlike Minecraft's chest type, which lists its chests.
	 */
	static final class_2591<class_2595> CHEST = new class_2591<>(class_2595::new, Set.of());

	private final Factory<? extends T> factory;
	private final Set<class_2248> blocks;

	public class_2591(Factory<? extends T> factory, Set<class_2248> blocks) {
		this.factory = factory;
		this.blocks = blocks;
	}

	public T method_11032(class_2338 pos, class_2680 state) {
		return factory.create(pos, state);
	}

	public boolean method_20526(class_2680 state) {
		return blocks.contains(state.method_26204());
	}

	@FunctionalInterface
	public interface Factory<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
