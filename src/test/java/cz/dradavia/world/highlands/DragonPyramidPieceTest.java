/*
 * Builds a dragon pyramid piece chunk by chunk into a world that rejects writes outside the
 * current chunk, then samples blocks by offset from BASE. The first test compares one build with a
 * reverse-order build of a saved and reloaded copy. The second builds only three chunks, to check
 * summit, gatehouse, foundation and chunk bounds.
 */
package cz.dradavia.world.highlands;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.highlands.ModHighlandsBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5819;
import net.minecraft.class_6625;

import org.junit.jupiter.api.Test;

class DragonPyramidPieceTest {
	private static final int BASE = 70;
	private static final class_2248 AIR = class_2246.field_10124;
	private static final class_2248 BODY = class_2246.field_23874;
	private static final class_2248 FLOOR = class_2246.field_28896;
	private static final class_2248 LIGHT = class_2246.field_22122;
	private static final class_2248 GOLD = class_2246.field_10205;
	private static final class_2248 FRAME = class_2246.field_23876;
	private static final class_2248 RIDGE = class_2246.field_23880;

	@Test
	void buildsChunkByChunkAlikeInAnyOrderAndAfterReload() {
		DragonPyramidPiece piece = new DragonPyramidPiece(0, BASE, 0);
		// The reloaded piece comes from method_14946's output passed to DRAGON_PYRAMID_PIECE.load.
		class_3443 reloaded = ModStructures.DRAGON_PYRAMID_PIECE.load(new class_6625(), piece.method_14946(new class_6625()));
		List<class_1923> chunks = new ArrayList<>();
		// Chunks -3 to 2 in x and -3 to 3 in z span block x -48 to 47 and z -48 to 63, which
		// covers every position sampled below.
		for (int x = -3; x <= 2; x++) for (int z = -3; z <= 3; z++) chunks.add(new class_1923(x, z));
		ChunkWorld world = build(piece, chunks);
		Collections.reverse(chunks);
		// Equal block maps show the result depends neither on chunk order nor on saving and
		// reloading.
		assertEquals(world.blockStates(), build(reloaded, chunks).blockStates());

		assertEquals(List.of(BODY, class_2246.field_9986, AIR, RIDGE, class_2246.field_23878),
			List.of(at(world, 10, 15, -25), at(world, 10, 11, -25), at(world, 10, 16, -25), at(world, -20, 20, -20), at(world, 0, 30, 10)));
		assertEquals(List.of(class_2246.field_28904, AIR, FLOOR, LIGHT, GOLD, class_2246.field_10337),
			List.of(at(world, 6, 5, -6), at(world, 3, 5, 3), at(world, 0, 0, 5), at(world, -6, 10, 6), at(world, 0, 1, 0), at(world, 0, 2, 0)));
		assertEquals(List.of(AIR, FLOOR, LIGHT, GOLD, GOLD, FRAME),
			List.of(at(world, 0, 3, 25), at(world, 0, 0, 25), at(world, 3, 3, 16), at(world, 3, 6, 40), at(world, 0, 6, 40), at(world, 4, 8, 40)));
		assertEquals(List.of(FRAME, FLOOR, BODY, class_2246.field_23879, class_2246.field_22110, ModHighlandsBlocks.JADE_GOLEM_ALTAR),
			List.of(at(world, 6, 0, 45), at(world, 0, 0, 45), at(world, 4, 0, 45), at(world, 5, 2, 43), at(world, -5, 3, 48), at(world, 0, 1, 45)));
		assertEquals(ModHighlandsBlocks.DRAGON_GOD_ALTAR, world.method_8320(piece.getDragonGodAltarPos()).method_26204());
		// The chests at x -3 and 3, y BASE+1, z -11 must carry the loot table
		// dradavia:chests/dragon_pyramid and a lootTableFile.
		for (int dx : new int[] {-3, 3}) {
			class_2595 chest = (class_2595) world.method_8321(new class_2338(dx, BASE + 1, -11));
			assertEquals(class_2960.method_43902("dradavia", "chests/dragon_pyramid"), chest.lootTable());
			assertNotNull(chest.lootTableFile());
		}
	}

	@Test
	void summitGatehouseFoundationAndChunkBounds() {
		DragonPyramidPiece piece = new DragonPyramidPiece(0, BASE, 0);
		// Only chunks (0,-1), (0,0) and (0,2) are built, so the chest spot at x -3, z -11 in chunk
		// (-1,-1) stays AIR while its twin at x 3 holds a chest.
		ChunkWorld world = build(piece, List.of(new class_1923(0, -1), new class_1923(0, 0), new class_1923(0, 2)));
		assertEquals(List.of(GOLD, class_2246.field_22423, class_2246.field_23873, AIR, BODY, AIR),
			List.of(at(world, 7, 33, 0), at(world, 0, 33, 0), at(world, 3, 33, 3), at(world, 3, 34, 3), at(world, 8, 32, 0), at(world, 8, 33, 0)));
		assertEquals(List.of(RIDGE, AIR, BODY, AIR),
			List.of(at(world, 4, 8, 38), at(world, 4, 9, 38), at(world, 5, 2, 38), at(world, 5, 3, 38)));
		// The (5,5) column fills with field_29031 down to the field_10225 block that build set at
		// relative y -10, and no further. The (10,-10) column, with nothing under it, stops at
		// -30.
		assertEquals(List.of(class_2246.field_29031, class_2246.field_10225, AIR, class_2246.field_29031, AIR),
			List.of(at(world, 5, -9, 5), at(world, 5, -10, 5), at(world, 5, -11, 5), at(world, 10, -30, -10), at(world, 10, -31, -10)));
		assertEquals(List.of(class_2246.field_10034, AIR), List.of(at(world, 3, 1, -11), at(world, -3, 1, -11)));
	}

	private static ChunkWorld build(class_3443 piece, List<class_1923> chunks) {
		ChunkWorld world = new ChunkWorld();
		// This first write happens while box is still null, so ChunkWorld lets it through.
		world.method_8652(new class_2338(5, BASE - 10, 5), class_2246.field_10225.method_9564(), 2);
		for (class_1923 chunk : chunks) {
			// The box spans the chunk's 16 by 16 columns over y -64 to 319, so only x and z limit
			// the piece's writes.
			world.box = new class_3341(chunk.method_8326(), -64, chunk.method_8328(), chunk.method_8326() + 15, 319, chunk.method_8328() + 15);
			piece.method_14931(world, null, null, new class_5819(1), world.box, chunk, new class_2338(0, BASE, 0));
		}
		return world;
	}

	private static class_2248 at(ChunkWorld world, int dx, int yr, int dz) {
		return world.method_8320(new class_2338(dx, BASE + yr, dz)).method_26204();
	}

	/**
	 * The world's method_8652 asserts that every write lies inside box; a null box accepts any
	 * position.
	 */
	private static final class ChunkWorld extends class_3218 {
		private class_3341 box;

		ChunkWorld() {
			super(TestHost.server(), class_1937.field_25179, -64, 384, new HashMap<>());
		}

		@Override
		public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
			assertTrue(box == null || box.method_14662(pos), pos + " outside " + box);
			return super.method_8652(pos, state, flags);
		}
	}
}
