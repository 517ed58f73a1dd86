// Stand-in for Minecraft's RegistryKey: only what the mod uses.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keys are interned, as in the game, so the same registry and value give the same instance. */
public final class class_5321<T> {
	private static final Map<String, class_5321<?>> INTERNED = new ConcurrentHashMap<>();
	private static final class_2960 ROOT = class_2960.method_43902("minecraft", "root");

	private final class_2960 registry;
	private final class_2960 value;

	private class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		return (class_5321<T>) INTERNED.computeIfAbsent(registry.value + "/" + value, k -> new class_5321<>(registry.value, value));
	}

	@SuppressWarnings("unchecked")
	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
		return (class_5321<class_2378<T>>) INTERNED.computeIfAbsent(ROOT + "/" + registry, k -> new class_5321<>(ROOT, registry));
	}

	public class_2960 method_29177() {
		return value;
	}

	public class_2960 registry() {
		return registry;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + value + "]";
	}
}
