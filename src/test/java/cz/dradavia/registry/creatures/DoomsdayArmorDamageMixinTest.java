/*
 * Checks the damage cut from Doomsday armour on a Nameless Beast wearing two of its pieces.
 */
package cz.dradavia.registry.creatures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.dradavia.TestHost;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.registry.apex.ModApexEntities;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DoomsdayArmorDamageMixinTest {
	@Test
	void eachWornPieceBlocks500OfEveryHit() {
		NamelessBeastEntity beast = TestHost.spawn(TestHost.world(), ModApexEntities.NAMELESS_BEAST, 0, 64, 0);
		beast.method_5673(class_1304.field_6169, new class_1799(ModCreatureItems.DOOMSDAY_HELMET, 1));
		beast.method_5673(class_1304.field_6166, new class_1799(ModCreatureItems.DOOMSDAY_BOOTS, 1));
		class_1282 hit = new class_1282("generic", null, null);
		// Two pieces block 1000 of each hit. A hit of 1200 takes 200, leaving 49,800, and hits of
		// 800 and 0 take nothing. The out_of_world source tagged field_42242 still takes its full
		// 800.
		beast.method_5643(hit, 1200);
		assertEquals(49_800, beast.method_6032());
		beast.method_5643(hit, 800);
		beast.method_5643(hit, 0);
		assertEquals(49_800, beast.method_6032());
		beast.method_5643(new class_1282("out_of_world", null, null, class_8103.field_42242), 800);
		assertEquals(49_000, beast.method_6032());
	}
}
