// Stand-in for Minecraft's SpawnRestriction: the registered rule per entity type, and the check the spawner makes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
	private static final Map<class_1299<?>, class_4306<?>> RESTRICTIONS = new HashMap<>();

	private class_1317() {
	}

	private static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
		// The location and heightmap type are dropped in this stub, unlike Minecraft, which stores
		// both with the predicate.
		if (RESTRICTIONS.putIfAbsent(type, predicate) != null) {
			throw new IllegalStateException("Duplicate spawn restriction for " + type);
		}
	}

	public static boolean isRegistered(class_1299<?> type) {
		return RESTRICTIONS.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
		class_4306<T> predicate = (class_4306<T>) RESTRICTIONS.get(type);
		return predicate == null || predicate.test(type, world, reason, pos, random);
	}

	public enum class_1319 {
		field_6317
	}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
