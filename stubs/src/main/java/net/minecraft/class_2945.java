// Stand-in for Minecraft's DataTracker: only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static int nextId;
	private final Map<class_2940<?>, Object> values = new HashMap<>();

	public class_2945(class_1297 entity) {
	}

	public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		// One counter for all classes; Minecraft numbers tracked data per entity class hierarchy.
		return new class_2940<>(nextId++, handler);
	}

	public <T> void method_12784(class_2940<T> data, T value) {
		if (values.containsKey(data)) throw new IllegalArgumentException("Duplicate tracked data " + data.id());
		values.put(data, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		if (!values.containsKey(data)) throw new IllegalArgumentException("Tracked data " + data.id() + " was never started");
		return (T) values.get(data);
	}

	public <T> void method_12778(class_2940<T> data, T value) {
		method_12789(data);
		values.put(data, value);
	}
}
