// Stand-in for Fabric Loader: the loading step that runs the mod's entrypoints.
package net.fabricmc.loader.agent;

import java.util.List;

import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Boots the mods on the class path as Fabric does: every "main" entrypoint of every fabric.mod.json
 * gets onInitialize(), then every "client" entrypoint gets onInitializeClient(). Once per JVM.
 */
public final class ModLoader {
	private static boolean booted;
	private static RuntimeException failure;

	private ModLoader() {
	}

	public static synchronized void boot() {
		if (failure != null) {
			throw new IllegalStateException("The mods failed to boot earlier", failure);
		}
		if (booted) {
			return;
		}
		if (!MixinAgent.isStarted()) {
			throw new IllegalStateException("Mixin is not running: start the JVM with -javaagent:<the agent jar>");
		}
		booted = true;
		try {
			List<JsonObject> mods = MixinAgent.modJsons();
			for (JsonObject mod : mods) {
				for (String name : entrypoints(mod, "main")) {
					create(name, ModInitializer.class).onInitialize();
				}
			}
			for (JsonObject mod : mods) {
				for (String name : entrypoints(mod, "client")) {
					create(name, ClientModInitializer.class).onInitializeClient();
				}
			}
		} catch (RuntimeException | Error e) {
			failure = e instanceof RuntimeException r ? r : new IllegalStateException(e);
			throw e;
		}
	}

	private static List<String> entrypoints(JsonObject mod, String kind) {
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		return MixinAgent.strings(entrypoints == null ? null : entrypoints.get(kind));
	}

	private static <T> T create(String className, Class<T> type) {
		try {
			Class<?> cls = Class.forName(className, true, ClassLoader.getSystemClassLoader());
			return type.cast(cls.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not create entrypoint " + className, e);
		}
	}
}
