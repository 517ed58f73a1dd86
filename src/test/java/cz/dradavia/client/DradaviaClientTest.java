/*
 * Checks that the client renderer registry holds exactly the fourteen listed entity types, and
 * that drawing one spawned entity of each binds the expected texture under
 * dradavia:textures/entity/. The two lists run in parallel: names.get(i) is the texture path for
 * types.get(i).
 */
package cz.dradavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.dradavia.TestHost;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.apex.ModApexEntities;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;

import org.junit.jupiter.api.Test;

class DradaviaClientTest {
	@Test
	void everyEntityTypeDrawsThroughItsRendererWithItsTexture() {
		TestHost.server();
		List<class_1299<?>> types = List.of(ModEntities.TAMEABLE_DRAGON, ModEntities.PYROGORD, ModEntities.GLACIDON, ModEntities.TOXITAR,
			ModEntities.TEMPESTUS, ModEntities.EARTH_DRAGON, ModEntities.NEKROVYR, ModEntities.DRAGON_PROJECTILE, ApexEntities.DRAGON_GOD,
			ModApexEntities.JADE_GOLEM, ModApexEntities.NAMELESS_BEAST, ModApexEntities.NAMELESS_BEAST_FIREBALL,
			ModCreatureEntities.DRAGON_WORM, ModCreatureEntities.DARVAN);
		List<String> names = List.of("tameable_dragon_forest", "pyrogord", "glacidon", "toxitar", "tempestus", "earth_dragon", "nekrovyr",
			"projectile/fire", "dragon_god", "jade_golem", "nameless_beast", "projectile/nameless_beast_fireball", "dragon_worm", "darvan");
		// A set comparison ignores order but fails if any renderer is added or left out.
		assertEquals(Set.copyOf(types), EntityRendererRegistry.factories().keySet());
		for (int i = 0; i < types.size(); i++) assertEquals("dradavia:textures/entity/" + names.get(i) + ".png", texture(types.get(i)));
	}

	/**
	 * Spawns at (0, 80, 0) in a fresh world and draws one frame; Draw.texture also requires that
	 * exactly one texture was drawn and that it exists as a resource.
	 */
	private static <T extends class_1297> String texture(class_1299<T> type) {
		return Draw.texture(Draw.draw(Draw.renderer(type), Draw.spawn(type)));
	}
}
