/*
 * Registers, on the client only, a shape for every model layer of the mod and a renderer factory
 * for every one of its entity types. Layer ids are built once as static constants, so the shape
 * registration and the renderer that reads a layer share the same object. layerFor maps a
 * DragonVariant to one of the four tameable layers. Most entities get a DradaviaDragonRenderer
 * configured with a layer, an animation Kind, a name string, a float and a scale function. The
 * tameable dragon, the golem and both projectile types get dedicated renderer classes.
 */
package cz.dradavia.client;

import cz.dradavia.client.model.DragonShapes;
import cz.dradavia.client.model.DradaviaDragonModel.Kind;
import cz.dradavia.client.model.JadeGolemEntityModel;
import cz.dradavia.client.renderer.DragonOrbProjectileRenderer;
import cz.dradavia.client.renderer.DradaviaDragonRenderer;
import cz.dradavia.client.renderer.JadeGolemRenderer;
import cz.dradavia.client.renderer.TameableDragonRenderer;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.entity.dragon.DragonVariant;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.apex.ModApexEntities;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/**
 * Client-side bootstrap: registers the model layers and entity renderers.
 */
@Environment(EnvType.CLIENT)
public class DradaviaClient implements ClientModInitializer {

	/** Layers of the tameable dragon variants. */
	public static final class_5601 FOREST_DRAGON_LAYER = layer("tameable_dragon_forest");
	public static final class_5601 FIRE_DRAGON_LAYER   = layer("tameable_dragon_fire");
	public static final class_5601 ICE_DRAGON_LAYER    = layer("tameable_dragon_ice");
	public static final class_5601 STORM_DRAGON_LAYER  = layer("tameable_dragon_storm");

	/** Layers of the other dragons and creatures. */
	public static final class_5601 PYROGORD_LAYER   = layer("pyrogord");
	/**
	 * Each of these constants, like the four above, gets its shape from exactly one
	 * registerModelLayer call in onInitializeClient.
	 */
	public static final class_5601 GLACIDON_LAYER   = layer("glacidon");
	public static final class_5601 TOXITAR_LAYER    = layer("toxitar");
	public static final class_5601 TEMPESTUS_LAYER  = layer("tempestus");
	public static final class_5601 EARTH_DRAGON_LAYER = layer("earth_dragon");
	public static final class_5601 NEKROVYR_LAYER   = layer("nekrovyr");
	public static final class_5601 NAMELESS_BEAST_LAYER = layer("nameless_beast");
	public static final class_5601 DRAGON_GOD_LAYER = layer("dragon_god");
	public static final class_5601 DARVAN_LAYER     = layer("darvan");
	public static final class_5601 DRAGON_WORM_LAYER = layer("dragon_worm");
	public static final class_5601 JADE_GOLEM_LAYER = layer("jade_golem");

	/**
	 * Every layer shares the dradavia namespace and the layer name "main", so only the path tells
	 * layers apart. For example, layer("pyrogord") gives dradavia:pyrogord with name main, and
	 * each path must therefore be unique.
	 */
	private static class_5601 layer(String path) {
		return new class_5601(class_2960.method_43902("dradavia", path), "main");
	}

	/**
	 * This is a switch expression over the enum with no default, so adding a DragonVariant
	 * constant without a case here is a compile error rather than a silent wrong layer.
	 */
	public static class_5601 layerFor(DragonVariant variant) {
		return switch (variant) {
			case FOREST -> FOREST_DRAGON_LAYER;
			case FIRE -> FIRE_DRAGON_LAYER;
			case ICE -> ICE_DRAGON_LAYER;
			case STORM -> STORM_DRAGON_LAYER;
		};
	}

	@Override
	public void onInitializeClient() {
		// Shape builders are passed as method references rather than called here; each one is tied
		// to the layer constant it is registered with.
		EntityModelLayerRegistry.registerModelLayer(FOREST_DRAGON_LAYER, DragonShapes::forestDragon);
		EntityModelLayerRegistry.registerModelLayer(FIRE_DRAGON_LAYER, DragonShapes::fireDragon);
		EntityModelLayerRegistry.registerModelLayer(ICE_DRAGON_LAYER, DragonShapes::iceDragon);
		EntityModelLayerRegistry.registerModelLayer(STORM_DRAGON_LAYER, DragonShapes::stormDragon);
		EntityModelLayerRegistry.registerModelLayer(PYROGORD_LAYER, DragonShapes::pyrogord);
		EntityModelLayerRegistry.registerModelLayer(GLACIDON_LAYER, DragonShapes::glacidon);
		EntityModelLayerRegistry.registerModelLayer(TOXITAR_LAYER, DragonShapes::toxitar);
		EntityModelLayerRegistry.registerModelLayer(TEMPESTUS_LAYER, DragonShapes::tempestus);
		EntityModelLayerRegistry.registerModelLayer(EARTH_DRAGON_LAYER, DragonShapes::earthDragon);
		EntityModelLayerRegistry.registerModelLayer(NEKROVYR_LAYER, DragonShapes::nekrovyr);
		EntityModelLayerRegistry.registerModelLayer(NAMELESS_BEAST_LAYER, DragonShapes::namelessBeast);
		EntityModelLayerRegistry.registerModelLayer(DRAGON_GOD_LAYER, DragonShapes::dragonGod);
		EntityModelLayerRegistry.registerModelLayer(DARVAN_LAYER, DragonShapes::darvan);
		EntityModelLayerRegistry.registerModelLayer(DRAGON_WORM_LAYER, DragonShapes::dragonWorm);
		// The golem's shape comes from its own model class rather than DragonShapes, and no
		// renderer in this method is handed JADE_GOLEM_LAYER.
		EntityModelLayerRegistry.registerModelLayer(JADE_GOLEM_LAYER, JadeGolemEntityModel::getTexturedModelData);

		// Shared tameable renderer for all 4 elemental variants.
		EntityRendererRegistry.register(
			ModEntities.TAMEABLE_DRAGON, TameableDragonRenderer::new);

		// Winged dragons with a uniform scale.
		EntityRendererRegistry.register(ModEntities.PYROGORD, ctx ->
			new DradaviaDragonRenderer<>(ctx, PYROGORD_LAYER, Kind.WINGED, "pyrogord", 1.6f,
				DradaviaDragonRenderer.uniform(1.85f)));
		EntityRendererRegistry.register(ModEntities.GLACIDON, ctx ->
			new DradaviaDragonRenderer<>(ctx, GLACIDON_LAYER, Kind.WINGED, "glacidon", 1.6f,
				DradaviaDragonRenderer.uniform(1.85f)));
		EntityRendererRegistry.register(ModEntities.TOXITAR, ctx ->
			new DradaviaDragonRenderer<>(ctx, TOXITAR_LAYER, Kind.WINGED, "toxitar", 1.6f,
				DradaviaDragonRenderer.uniform(1.85f)));
		EntityRendererRegistry.register(ModEntities.TEMPESTUS, ctx ->
			new DradaviaDragonRenderer<>(ctx, TEMPESTUS_LAYER, Kind.WINGED, "tempestus", 1.6f,
				DradaviaDragonRenderer.uniform(1.85f)));
		// The earth dragon differs from the other five winged dragons only in the fifth argument,
		// 1.7f instead of 1.6f; all six use uniform(1.85f).
		EntityRendererRegistry.register(ModEntities.EARTH_DRAGON, ctx ->
			new DradaviaDragonRenderer<>(ctx, EARTH_DRAGON_LAYER, Kind.WINGED, "earth_dragon", 1.7f,
				DradaviaDragonRenderer.uniform(1.85f)));
		EntityRendererRegistry.register(ModEntities.NEKROVYR, ctx ->
			new DradaviaDragonRenderer<>(ctx, NEKROVYR_LAYER, Kind.WINGED, "nekrovyr", 1.6f,
				DradaviaDragonRenderer.uniform(1.85f)));

		// Projectile.
		EntityRendererRegistry.register(
			ModEntities.DRAGON_PROJECTILE,
			DragonOrbProjectileRenderer::new);

		// Apex entities.
		EntityRendererRegistry.register(ApexEntities.DRAGON_GOD, ctx ->
			new DradaviaDragonRenderer<>(ctx, DRAGON_GOD_LAYER, Kind.WINGLESS_BIPED, "dragon_god", 4.0f,
				e -> new float[]{6.0f, 12.0f, 6.0f}));
		// The golem uses a dedicated renderer class instead of DradaviaDragonRenderer, in line
		// with the separate JadeGolemEntityModel registered above.
		EntityRendererRegistry.register(ModApexEntities.JADE_GOLEM, JadeGolemRenderer::new);
		// The scale is read from each entity through NamelessBeastEntity::getModelScale instead of
		// a fixed factor, so each instance supplies its own value.
		EntityRendererRegistry.register(ModApexEntities.NAMELESS_BEAST, ctx ->
			new DradaviaDragonRenderer<>(ctx, NAMELESS_BEAST_LAYER, Kind.WINGED, "nameless_beast", 2.5f,
				DradaviaDragonRenderer.uniform(NamelessBeastEntity::getModelScale)));
		// The beast's fireball reuses the orb renderer already registered for DRAGON_PROJECTILE.
		EntityRendererRegistry.register(
			ModApexEntities.NAMELESS_BEAST_FIREBALL,
			DragonOrbProjectileRenderer::new);

		// Creatures.
		EntityRendererRegistry.register(ModCreatureEntities.DRAGON_WORM, ctx ->
			new DradaviaDragonRenderer<>(ctx, DRAGON_WORM_LAYER, Kind.WORM, "dragon_worm", 1.5f,
				e -> new float[]{2.0f, 1.6f, 1.8f}));
		// Darvan and the worm pass lambdas that return three separate values, here 1.8, 1.5 and
		// 1.5, instead of one uniform factor. The worm is the only entity here given Kind.WORM.
		EntityRendererRegistry.register(ModCreatureEntities.DARVAN, ctx ->
			new DradaviaDragonRenderer<>(ctx, DARVAN_LAYER, Kind.WINGED, "darvan", 1.3f,
				e -> new float[]{1.8f, 1.5f, 1.5f}));
	}
}
