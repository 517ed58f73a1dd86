// Stand-in for Minecraft's MinecraftServer: its worlds, ticked in turn, with END_WORLD_TICK after each; saved states kept across a reload.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final Map<String, class_2487> savedStates = new HashMap<>();

	/** A server with the overworld, from Y -64 up to 320. */
	public MinecraftServer() {
		addWorld(class_1937.field_25179);
	}

	public class_3218 addWorld(class_5321<class_1937> key) {
		return worlds.computeIfAbsent(key, k -> new class_3218(this, k, -64, 384, key == class_1937.field_25179 ? savedStates : new HashMap<>()));
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	public void tick() {
		for (class_3218 world : worlds.values()) {
			world.method_18765();
			ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
		}
	}

	/** Saves the overworld's persistent states, then reads them back into a fresh manager, as a restart would. */
	public void saveAndReload() {
		method_30002().method_17983().method_125();
		method_30002().reloadPersistentStates(savedStates);
	}
}
