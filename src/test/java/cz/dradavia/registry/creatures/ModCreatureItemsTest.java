/*
 * Checks the values the Dragon and Doomsday items carry: each armour piece's protection,
 * durability, toughness and knockback resistance; sword damage and durability; the meat's food
 * component; which items return true from method_7886; and the single tooltip line of three
 * Doomsday items. TestHost.server() is called first, and its result is unused.
 */
package cz.dradavia.registry.creatures;

import static cz.dradavia.registry.creatures.ModCreatureItems.*;
import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ModCreatureItemsTest {
	@Test
	void gearTakesItsValuesFromItsMaterials() {
		TestHost.server();
		armour(List.of(DRAGON_HELMET, DRAGON_CHESTPLATE, DRAGON_LEGGINGS, DRAGON_BOOTS), new int[] {10, 16, 14, 10}, new int[] {600, 800, 750, 600}, 10f, 0.1f);
		armour(List.of(DOOMSDAY_HELMET, DOOMSDAY_CHESTPLATE, DOOMSDAY_LEGGINGS, DOOMSDAY_BOOTS), new int[] {15, 20, 18, 15}, new int[] {10000, 12000, 11000, 10000}, 20f, 0.25f);
		assertEquals(399f, ((class_1829) DRAGON_SWORD).getAttackDamage());
		assertEquals(2000, DRAGON_SWORD.getMaxDamage());
		assertEquals(999f, ((class_1829) DOOMSDAY_SWORD).getAttackDamage());
		assertEquals(5000, DOOMSDAY_SWORD.getMaxDamage());
		assertEquals(new class_4174(4, 0.3f, true), DRAGON_MEAT.getFoodComponent());
		// These five must return true, against DRAGON_HELMET, which must return false.
		for (class_1792 item : List.of(DOOMSDAY_HELMET, DOOMSDAY_BOOTS, DOOMSDAY_SWORD, DOOMSDAY_DEVICE, DARVAN_HEART)) {
			assertTrue(item.method_7886(new class_1799(item, 1)));
		}
		assertFalse(DRAGON_HELMET.method_7886(new class_1799(DRAGON_HELMET, 1)));
		assertEquals("Each piece blocks 500 damage from every hit", tooltip(DOOMSDAY_LEGGINGS));
		assertEquals("Forged for the end of the world", tooltip(DOOMSDAY_SWORD));
		assertEquals("Use to turn everything within 30 blocks into air", tooltip(DOOMSDAY_DEVICE));
	}

	/**
	 * Pieces, protection and durability are matched by index in the order helmet, chestplate,
	 * leggings, boots; toughness and knockback resistance must be the same for all four.
	 */
	private static void armour(List<class_1792> pieces, int[] protection, int[] durability, float toughness, float knockbackResistance) {
		for (int i = 0; i < 4; i++) {
			class_1738 piece = (class_1738) pieces.get(i);
			assertEquals(protection[i], piece.getProtection());
			assertEquals(durability[i], piece.getMaxDamage());
			assertEquals(toughness, piece.getToughness());
			assertEquals(knockbackResistance, piece.getKnockbackResistance());
		}
	}

	/**
	 * Fails unless method_7851 adds exactly one line, and returns that line's text.
	 */
	private static String tooltip(class_1792 item) {
		List<class_2561> lines = new ArrayList<>();
		item.method_7851(new class_1799(item, 1), null, lines, null);
		assertEquals(1, lines.size());
		return lines.get(0).getString();
	}
}
