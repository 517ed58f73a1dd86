/*
 * Boots the mod through TestHost and checks, by lookups in the game's registries and the Fabric
 * registries, that the mod's items, blocks, block entity types, entity types, default attributes,
 * creative tab entries, structure types and client renderers are registered. The first test finds
 * items by reflection over the static fields of three holder classes, so a new item field is
 * checked without editing the test. The second spawns two apex mobs and reads health values of
 * 250,000 and 1,000,000. The third builds every registered renderer from one shared context.
 */
package cz.dradavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.entity.apex.DragonGodEntity;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.ModItems;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.apex.ModApexEntities;
import cz.dradavia.registry.apex.ModApexItems;
import cz.dradavia.registry.creatures.ModCreatureEntities;
import cz.dradavia.registry.creatures.ModCreatureItems;
import cz.dradavia.registry.highlands.ModHighlandsBlocks;
import cz.dradavia.world.highlands.ModStructures;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;

class BootTest {
	@Test
	void bootRegistersAllContent() throws Exception {
		TestHost.server();
		// Only static fields whose declared type is exactly class_1792 are checked; a field typed
		// as a subclass is skipped. setAccessible lets private fields through, and get(null) works
		// because the field is static.
		for (Class<?> holder : List.of(ModItems.class, ModApexItems.class, ModCreatureItems.class)) {
			for (Field field : holder.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_1792.class) {
					field.setAccessible(true);
					// The field name is the failure message, so a failing run names the item.
					assertNotNull(class_7923.field_41178.method_10221((class_1792) field.get(null)), field.getName());
				}
			}
		}
		// Each name must exist both as a block and as an item under the same dradavia id.
		for (String block : List.of("doom_egg", "dragon_god_altar", "jade_golem_altar")) {
			assertNotNull(class_7923.field_41175.method_10223(id(block)));
			assertNotNull(class_7923.field_41178.method_10223(id(block)));
		}
		// doom_egg has a block entity type of its own name, while both altar blocks share the one
		// guardian_altar type, which GuardianAltarBlock uses for either guardian.
		assertNotNull(class_7923.field_41181.method_10223(id("doom_egg")));
		assertNotNull(class_7923.field_41181.method_10223(id("guardian_altar")));
		// Counts every entity type in the dradavia namespace, so adding or removing one changes
		// this number.
		assertEquals(14, class_7923.field_41177.method_10235().stream().filter(i -> i.method_12836().equals("dradavia")).count());
		// Twelve mob types must each have default attributes in the Fabric registry; the message
		// is the type's registry id.
		for (class_1299<?> mob : List.of(ModEntities.TAMEABLE_DRAGON, ModEntities.PYROGORD, ModEntities.GLACIDON, ModEntities.TOXITAR,
				ModEntities.TEMPESTUS, ModEntities.NEKROVYR, ModEntities.EARTH_DRAGON, ApexEntities.DRAGON_GOD, ModApexEntities.JADE_GOLEM,
				ModApexEntities.NAMELESS_BEAST, ModCreatureEntities.DARVAN, ModCreatureEntities.DRAGON_WORM)) {
			assertNotNull(FabricDefaultAttributeRegistry.get(mob), String.valueOf(class_7923.field_41177.method_10221(mob)));
		}
		// paths keeps order, so this checks both which two altar items the mod adds to this tab
		// and their order.
		assertEquals(List.of("dragon_god_altar", "jade_golem_altar"), paths(ItemGroupEvents.entries(class_7706.field_40197)));
		assertEquals(List.of("dragon_sword", "dragon_helmet", "dragon_chestplate", "dragon_leggings", "dragon_boots", "doomsday_device",
			"doomsday_sword", "doomsday_helmet", "doomsday_chestplate", "doomsday_leggings", "doomsday_boots"), paths(ItemGroupEvents.entries(tab("combat"))));
		// Only the first two of the 26 natural_blocks entries are pinned by name; the rest are
		// checked by count alone.
		List<String> natural = paths(ItemGroupEvents.entries(tab("natural_blocks")));
		assertEquals(List.of("dragon_scale", "pyrogord_heart"), natural.subList(0, 2));
		assertEquals(26, natural.size());
		// The one id dragon_pyramid names both the structure type and the structure piece type,
		// each compared with the mod's constant.
		assertEquals(ModStructures.DRAGON_PYRAMID, class_7923.field_41147.method_10223(id("dragon_pyramid")));
		assertEquals(ModStructures.DRAGON_PYRAMID_PIECE, class_7923.field_41146.method_10223(id("dragon_pyramid")));
		for (class_1299<?> type : List.of(ModEntities.EARTH_DRAGON, ModCreatureEntities.DARVAN, ModCreatureEntities.DRAGON_WORM)) {
			assertTrue(class_1317.isRegistered(type));
		}
	}

	@Test
	void attributeCapIsLiftedByTheAccessorMixin() {
		class_3218 world = TestHost.world();
		DragonGodEntity god = ApexEntities.DRAGON_GOD.method_5883(world);
		// The Dragon God spawns with both max and current health at 250,000 without any further
		// call.
		assertEquals(250_000.0f, god.method_6063());
		assertEquals(250_000.0f, god.method_6032());
		NamelessBeastEntity beast = ModApexEntities.NAMELESS_BEAST.method_5883(world);
		// Setting the base value to ADULT_BASE_HEALTH must read back as exactly 1,000,000, so the
		// value is not clamped when set or read.
		beast.method_5996(class_5134.field_23716).method_6192(NamelessBeastEntity.ADULT_BASE_HEALTH);
		assertEquals(1_000_000.0, beast.method_26825(class_5134.field_23716));
	}

	@Test
	void clientEntrypointRegistersLayersAndRenderers() {
		TestHost.server();
		// Both counts are fixed numbers, so registering another layer or renderer means updating
		// them here.
		assertEquals(15, EntityModelLayerRegistry.providers().size());
		assertEquals(14, EntityRendererRegistry.factories().size());
		// One context built from a fresh class_898 serves every factory, and each must return a
		// renderer.
		class_5617.class_5618 context = class_5617.class_5618.fromRegistry(new class_898());
		EntityRendererRegistry.factories().values().forEach(factory -> assertNotNull(factory.create(context)));
	}

	/**
	 * Maps stacks to the path of each item's registry id, keeping order, so lists compare with
	 * plain names.
	 */
	private static List<String> paths(List<class_1799> stacks) {
		return stacks.stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
	}

	/**
	 * Builds a registry key for a vanilla creative tab under field_44688 in the minecraft
	 * namespace.
	 */
	private static class_5321<net.minecraft.class_1761> tab(String name) {
		return class_5321.method_29179(class_7924.field_44688, class_2960.method_43902("minecraft", name));
	}

	private static class_2960 id(String path) {
		return class_2960.method_43902("dradavia", path);
	}
}
