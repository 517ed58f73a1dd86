/*
 * Decodes the dragon pyramid structure from its data JSON through the registry codec and places it
 * in chunk (3,-2). The ground is two flat heights split along a z line, and the biome source is
 * given as a lambda. Placement must give one piece, and must fail for a foreign biome, too steep a
 * slope or too low a base.
 */
package cz.dradavia.world.highlands;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cz.dradavia.TestHost;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_6626;
import net.minecraft.class_6862;
import net.minecraft.class_7138;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class DragonPyramidStructureTest {
	private static final class_1923 CHUNK = new class_1923(3, -2);
	private static final class_1966.BiomeAt HIGHLANDS = (x, y, z) -> ModBiomes.DRAGON_HIGHLANDS;

	@Test
	void placesOnePieceAtTheRoundedMeanHeight() {
		class_3195.class_7150 start = place(70, 81, HIGHLANDS).orElseThrow();
		class_6626 collector = new class_6626();
		start.generator().accept(collector);
		assertEquals(1, collector.pieces().size());
		// The mean of 70 and 81 is 75.5, which rounds to 76. x 56 and z -24 are the chunk's start
		// of 48 and -32 plus 8, and the altar sits LAYERS above that.
		assertEquals(new class_2338(56, 76, -24), start.position());
		assertEquals(new class_2338(56, 76 + DragonPyramidPiece.LAYERS, -24),
			((DragonPyramidPiece) collector.pieces().get(0)).getDragonGodAltarPos());
	}

	@Test
	void refusesForeignBiomeSteepGroundAndLowBase() {
		// A single foreign biome at x 14, z 6 is enough to block placement.
		assertFalse(place(70, 81, (x, y, z) -> x == 14 && z == 6 ? class_1972.field_9451 : ModBiomes.DRAGON_HIGHLANDS).isPresent());
		// A rise from 70 to 98 passes but 99 fails; a flat 64 passes but a flat 63 fails.
		assertTrue(place(70, 98, HIGHLANDS).isPresent());
		assertFalse(place(70, 99, HIGHLANDS).isPresent());
		assertTrue(place(64, 64, HIGHLANDS).isPresent());
		assertFalse(place(63, 63, HIGHLANDS).isPresent());
	}

	private static Optional<class_3195.class_7150> place(int backHeight, int frontHeight, class_1966.BiomeAt biomes) {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(DragonPyramidStructureTest.class.getClassLoader()
			.getResourceAsStream("data/dradavia/worldgen/structure/dragon_pyramid.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		DragonPyramidStructure structure = (DragonPyramidStructure) class_7923.field_41147
			.method_10223(class_2960.of(json.get("type").getAsString())).codec().decode(json);
		class_6862<class_1959> tag = structure.config().biomes();
		// The height lambda gives frontHeight for z past the chunk's method_33942 value and
		// backHeight otherwise.
		class_2794 generator = new class_2794((x, z) -> z > CHUNK.method_33942() ? frontHeight : backHeight, 63);
		return structure.method_38676(new class_3195.class_7149(generator, new class_1966(biomes), new class_7138(), CHUNK,
			TestHost.world(), key -> tag.contains(key.method_29177())));
	}
}
