// Stand-in for Fabric Loader: the start command's example, which does the host's part and no more.
package net.fabricmc.loader.agent;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Boots the mod through the loader, prints what it registered, then runs the stand-in server with
 * the overworld and one player at the given Y for the given number of ticks and prints what happened.
 */
public final class Start {
	private Start() {
	}

	public static void main(String[] args) {
		int playerY;
		int ticks;
		try {
			playerY = Integer.parseInt(args[0]);
			ticks = Integer.parseInt(args[1]);
		} catch (RuntimeException e) {
			System.err.println("Usage: Start <player Y> <ticks>   (e.g. 320 30000: a player at the top of the world)");
			System.exit(2);
			return;
		}

		ModLoader.boot();
		printRegistry("entity types", class_7923.field_41177);
		printRegistry("items", class_7923.field_41178);
		printRegistry("blocks", class_7923.field_41175);
		printRegistry("block entity types", class_7923.field_41181);
		printRegistry("structure types", class_7923.field_41147);
		printRegistry("structure pieces", class_7923.field_41146);
		for (class_5321<class_1761> tab : List.of(tab("natural_blocks"), tab("combat"), class_7706.field_40197)) {
			System.out.println("creative tab " + tab.method_29177() + ": " + ItemGroupEvents.entries(tab));
		}
		System.out.println("model layers: " + EntityModelLayerRegistry.providers().keySet());
		List<String> renderers = new ArrayList<>();
		EntityRendererRegistry.factories().keySet().forEach(type -> renderers.add(String.valueOf(class_7923.field_41177.method_10221(type))));
		System.out.println("renderers: " + renderers);

		MinecraftServer server = new MinecraftServer();
		class_3218 overworld = server.method_30002();
		class_3222 player = new class_3222(overworld, "Player");
		player.method_5808(0.5, playerY, 0.5, 0.0f, 0.0f);
		overworld.method_8649(player);
		System.out.println("server started: overworld from Y " + overworld.method_31607() + " to " + overworld.method_31600()
			+ ", player at Y " + playerY + ", " + ticks + " ticks");

		List<class_1297> seen = new ArrayList<>(overworld.entities());
		int messages = 0;
		for (int tick = 1; tick <= ticks; tick++) {
			server.tick();
			for (class_1297 entity : overworld.entities()) {
				if (!seen.contains(entity)) {
					seen.add(entity);
					System.out.printf("tick %d: %s added at (%.1f, %.1f, %.1f)%n", tick, class_7923.field_41177.method_10221(entity.method_5864()),
						entity.method_23317(), entity.method_23318(), entity.method_23321());
				}
			}
			for (; messages < player.messages.size(); messages++) {
				class_2561 message = player.messages.get(messages);
				System.out.printf("tick %d: message to %s: %s%n", tick, player.method_5477().getString(), message.getString());
			}
		}
		System.out.println("done after " + ticks + " ticks: " + (seen.size() - 1) + " entities added, " + messages + " messages");
	}

	private static class_5321<class_1761> tab(String name) {
		return class_5321.method_29179(class_7924.field_44688, class_2960.method_43902("minecraft", name));
	}

	private static void printRegistry(String name, class_2378<?> registry) {
		List<String> ids = new ArrayList<>();
		registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).forEach(id -> ids.add(id.toString()));
		System.out.println(name + " (" + ids.size() + "): " + ids);
	}
}
