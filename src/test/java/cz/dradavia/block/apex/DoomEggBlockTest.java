/*
 * Calls the Doom Egg block's use method directly in a booted world. A held Jade Necklace and Jade
 * Water Heart are each taken once as bonuses, the flags survive a write and read of the block
 * entity, and the next use hatches a Nameless Beast carrying both bonuses. The second test checks
 * that creative mode keeps the item, that a client world changes nothing and that a spot without
 * the egg gives a different result.
 */
package cz.dradavia.block.apex;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.registry.apex.ModApexBlocks;
import cz.dradavia.registry.apex.ModApexItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DoomEggBlockTest {
	private static final class_2338 POS = new class_2338(4, 64, -3);
	private static final class_2680 EGG = ModApexBlocks.DOOM_EGG.method_9564();

	@Test
	void bonusesGoInThenTheEggHatches() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 4, 64, -1);
		world.method_8652(POS, EGG, 3);
		DoomEggBlockEntity egg = (DoomEggBlockEntity) world.method_8321(POS);
		class_1799 necklace = TestHost.hold(player, ModApexItems.JADE_NECKLACE, 2);
		// Only one of the two held necklaces is used, and the first use returns field_21466.
		assertEquals(class_1269.field_21466, use(world, player));
		class_1799 heart = TestHost.hold(player, ModApexItems.JADE_WATER_HEART, 1);
		use(world, player);
		assertEquals(1, necklace.method_7947());
		assertEquals(0, heart.method_7947());
		// One sound per applied bonus, two in all.
		assertEquals(2, world.sounds.size());
		// A new block entity read from the egg's written data must report both flags, so they are
		// saved and loaded.
		DoomEggBlockEntity loaded = new DoomEggBlockEntity(POS, EGG);
		loaded.method_11014(egg.method_38244());
		assertTrue(loaded.isNecklaceApplied() && loaded.isWaterHeartApplied());
		// With both bonuses in, using the remaining necklace hatches the egg instead of taking it:
		// the count stays 1 and the block becomes air.
		player.method_6122(class_1268.field_5808, necklace);
		use(world, player);
		assertEquals(1, necklace.method_7947());
		assertTrue(world.method_8320(POS).method_26215());
		// Index 1 because the player, added by TestHost.player, is entity 0.
		NamelessBeastEntity beast = (NamelessBeastEntity) world.entities().get(1);
		// Distance 0 to (4.5, 64, -2.5): the beast appears at the egg's x and z centre and at the
		// egg's own y.
		assertEquals(0, beast.method_5707(new class_243(4.5, 64, -2.5)));
		assertTrue(beast.hasNecklaceBonus() && beast.hasWaterHeartBonus() && beast.method_6109());
	}

	@Test
	void creativeKeepsItemsAndClientOrEmptySpotsDoNothing() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 4, 64, -1);
		// With the abilities flag set, the necklace is applied yet its count stays 1.
		player.method_31549().field_7477 = true;
		world.method_8652(POS, EGG, 3);
		class_1799 necklace = TestHost.hold(player, ModApexItems.JADE_NECKLACE, 1);
		use(world, player);
		assertEquals(1, necklace.method_7947());
		assertTrue(((DoomEggBlockEntity) world.method_8321(POS)).isNecklaceApplied());
		// A client world from y -64 to 384; using the egg there with an empty hand must leave the
		// block and spawn nothing.
		class_638 client = new class_638(-64, 384);
		client.method_8652(POS, EGG, 3);
		player.method_6122(class_1268.field_5808, class_1799.field_8037);
		use(client, player);
		assertEquals(EGG, client.method_8320(POS));
		assertTrue(client.entities().isEmpty());
		// After the egg is removed, use returns field_5811 and the player is still the only
		// entity.
		world.method_8650(POS, false);
		assertEquals(class_1269.field_5811, use(world, player));
		assertEquals(1, world.entities().size());
	}

	/**
	 * Main hand, hit result at the zero vector on POS, skipping the game's own interaction path.
	 */
	private static class_1269 use(class_1937 world, class_3222 player) {
		return ModApexBlocks.DOOM_EGG.method_9534(EGG, world, POS, player, class_1268.field_5808, new class_3965(class_243.field_1353, POS));
	}
}
