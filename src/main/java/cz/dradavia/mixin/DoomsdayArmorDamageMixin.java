/*
 * Rewrites the first float argument of class_1309.method_6132 before that method's body runs. For
 * positive damage not tagged field_42242, it subtracts 500 for each of the four armor slots
 * holding Doomsday armor and never goes below zero.
 */
package cz.dradavia.mixin;

import cz.dradavia.registry.creatures.ModCreatureItems;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Each worn piece of Doomsday Armor blocks a flat 500 damage from every hit, except
 * for damage sources in the {@code class_8103.field_42242} tag.
 */
@Mixin(class_1309.class)
public abstract class DoomsdayArmorDamageMixin {

	private static final class_1304[] ARMOR_SLOTS = {
			class_1304.field_6169, class_1304.field_6174,
			class_1304.field_6172, class_1304.field_6166
	};

	@ModifyVariable(method = "method_6132", at = @At("HEAD"), argsOnly = true, ordinal = 0)
	private float dradavia$applyDoomsdayArmorBlock(float amount, class_1282 source) {
		// Zero or negative amounts and tagged sources pass through unchanged.
		if (amount <= 0.0F || source.method_48789(class_8103.field_42242)) {
			return amount;
		}

		class_1309 self = (class_1309) (Object) this;
		float blocked = 0.0F;

		for (class_1304 slot : ARMOR_SLOTS) {
			class_1799 stack = self.method_6118(slot);
			if (ModCreatureItems.isDoomsdayArmor(stack)) {
				blocked += ModCreatureItems.DOOMSDAY_ARMOR_BLOCK_PER_PIECE;
			}
		}

		if (blocked <= 0.0F) {
			return amount;
		}
		// Two pieces block 1000: a hit of 1200 becomes 200, and a hit of 800 becomes 0.
		return Math.max(0.0F, amount - blocked);
	}
}
