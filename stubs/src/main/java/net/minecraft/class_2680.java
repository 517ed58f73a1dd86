// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block) {
		this(block, Collections.emptyMap());
	}

	private class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block.settings().air;
	}

	/** A full solid block: anything but air and blocks set non-opaque. */
	public boolean method_26216(class_1922 world, class_2338 pos) {
		// Minecraft also requires a full cube shape.
		return !method_26215() && block.settings().opaque;
	}

	public class_3610 method_26227() {
		return new class_3610(false);
	}

	public boolean method_26170(class_1922 world, class_2338 pos, class_1299<?> type) {
		return method_26216(world, pos);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		// Any property is accepted; Minecraft throws for one the block lacks.
		Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
		copy.put(property, value);
		return new class_2680(block, Collections.unmodifiableMap(copy));
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		// Unset property gives null; Minecraft throws.
		return (T) values.get(property);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2680 s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
