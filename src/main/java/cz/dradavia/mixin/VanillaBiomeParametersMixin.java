/*
 * Hooks the return of class_6554.method_38202, so vanilla's own choice is computed first and can
 * be read before it is replaced. Only one case is rerouted to ModBiomes.DRAGON_HIGHLANDS; every
 * other result is returned as vanilla picked it.
 */
package cz.dradavia.mixin;

import cz.dradavia.world.highlands.ModBiomes;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces the biome picked by {@code method_38202} with the Dragon Highlands when the
 * temperature index is 2 and vanilla picked {@code class_1972.field_34470}.
 */
@Mixin(class_6554.class)
public abstract class VanillaBiomeParametersMixin {

	@Inject(method = "method_38202", at = @At("RETURN"), cancellable = true)
	private void dradavia$dragonHighlands(int temperature, int humidity, class_6544.class_6546 weirdness,
										  CallbackInfoReturnable<class_5321<class_1959>> cir) {
		// Humidity and weirdness are not consulted. Any temperature index other than 2, or any
		// other biome at index 2, passes through unchanged.
		if (temperature == 2 && cir.getReturnValue() == class_1972.field_34470) {
			cir.setReturnValue(ModBiomes.DRAGON_HIGHLANDS);
		}
	}
}
