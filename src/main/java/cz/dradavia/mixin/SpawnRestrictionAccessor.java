/*
 * Invoker interface: calling dradavia$register runs class_1317's method_20637 with the given
 * entity type, location, heightmap type and spawn predicate, even though that method is not
 * otherwise reachable from outside.
 */
package cz.dradavia.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the spawn restriction registration method of {@link class_1317}.
 */
@Mixin(class_1317.class)
public interface SpawnRestrictionAccessor {
	@Invoker("method_20637")
	static <T extends class_1308> void dradavia$register(class_1299<T> type, class_1317.class_1319 location,
															class_2902.class_2903 heightmapType,
															class_1317.class_4306<T> predicate) {
		// The mixin replaces this body at runtime; the AssertionError is thrown only if the
		// invoker was never applied.
		throw new AssertionError();
	}
}
