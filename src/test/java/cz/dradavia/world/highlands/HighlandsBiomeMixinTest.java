/*
 * Checks that the class_6554 biome grid holds the highlands only at temperature index 2, humidity
 * 0 and 1.
 */
package cz.dradavia.world.highlands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.dradavia.TestHost;

import java.util.Map;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6554;

import org.junit.jupiter.api.Test;

class HighlandsBiomeMixinTest {
	@Test
	void highlandsTakeTheirPlaceOnlyAtTemperatureTwo() {
		TestHost.server();
		Map<Character, class_5321<class_1959>> biomes = Map.of('p', class_1972.field_9451, 'f', class_1972.field_9409, 'h', ModBiomes.DRAGON_HIGHLANDS);
		// Rows are temperature 0 to 4 and columns humidity 0 to 4, with letters mapped through
		// biomes; only row 2 starts with h.
		String[] expected = {"ppfff", "ppfff", "hhpff", "ppfff", "ppppp"};
		class_6554 parameters = new class_6554();
		for (int temperature = 0; temperature < 5; temperature++) {
			for (int humidity = 0; humidity < 5; humidity++) {
				assertEquals(biomes.get(expected[temperature].charAt(humidity)),
					parameters.method_38202(temperature, humidity, new class_6544.class_6546(0, 0)));
			}
		}
	}
}
