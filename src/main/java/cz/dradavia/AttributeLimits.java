/*
 * Static helper that raises the stored upper limit of two attributes to 1.0E9 by writing through
 * ClampedEntityAttributeAccessor. Attributes that are not class_1329 are left unchanged.
 */
package cz.dradavia;

import cz.dradavia.mixin.ClampedEntityAttributeAccessor;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_5134;

/**
 * Lifts the upper bounds vanilla puts on the max health and attack damage attributes.
 *
 * These caps live in the {@code maxValue} field of {@link class_1329}, so the limit
 * is simply overwritten for the attributes we want raised.
 */
public final class AttributeLimits {
	private AttributeLimits() {
	}

	public static void raiseLimits() {
		raiseLimit(class_5134.field_23716, 1.0E9D);  // generic.max_health
		raiseLimit(class_5134.field_23721, 1.0E9D);  // generic.attack_damage
	}

	private static void raiseLimit(class_1320 attribute, double newMax) {
		if (attribute instanceof class_1329 clamped) {
			((ClampedEntityAttributeAccessor) (Object) clamped).dradavia$setMaxValue(newMax);
		}
	}
}
