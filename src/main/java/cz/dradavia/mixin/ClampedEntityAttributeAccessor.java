/*
 * Mixin accessor on class_1329 that generates a setter for field_6351. @Mutable allows a final
 * field to be written, and AttributeLimits reaches it by casting.
 */
package cz.dradavia.mixin;

import net.minecraft.class_1329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * {@link class_1329} keeps its upper bound in a final field, so changing it after
 * construction needs a mutable accessor.
 */
@Mixin(class_1329.class)
public interface ClampedEntityAttributeAccessor {
	@Mutable
	@Accessor("field_6351")
	void dradavia$setMaxValue(double newMax);
}
