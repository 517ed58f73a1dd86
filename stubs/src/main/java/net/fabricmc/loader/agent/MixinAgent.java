// Stand-in for Fabric Loader: the java agent that boots Mixin and applies the mod's mixins as classes load.
package net.fabricmc.loader.agent;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Started with {@code -javaagent:}: boots Mixin with every config named in the "mixins" array of
 * each fabric.mod.json on the class path, on the client side, and hands each class that loads
 * afterwards to Mixin's transformer.
 */
public final class MixinAgent implements ClassFileTransformer {
	/** Packages never handed to Mixin: the JDK, Mixin and ASM themselves, test and library code. */
	private static final String[] SKIPPED = {
		"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
		"org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "com/google/gson/",
		"org/slf4j/", "org/joml/", "org/jetbrains/annotations/", "net/fabricmc/loader/"
	};

	private static volatile boolean started;

	private final IMixinTransformer transformer;

	private MixinAgent(IMixinTransformer transformer) {
		this.transformer = transformer;
	}

	public static void premain(String args, Instrumentation instrumentation) {
		PrintStream out = System.out;
		System.setOut(System.err); // anything printed here would break a test runner's stdout channel
		try {
			MixinBootstrap.init();
			for (JsonObject mod : modJsons()) {
				for (String config : strings(mod.get("mixins"))) {
					Mixins.addConfiguration(config);
				}
			}
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			AgentMixinService service = (AgentMixinService) MixinService.getService();
			service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
			instrumentation.addTransformer(new MixinAgent(service.transformerFactory().createTransformer()));
			started = true;
		} finally {
			System.setOut(out);
		}
	}

	/** Whether premain has run and the transformer is in place. */
	public static boolean isStarted() {
		return started;
	}

	@Override
	public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
			byte[] bytes) {
		if (loader == null || redefined != null || className == null || skipped(className)) {
			return null;
		}
		String name = className.replace('/', '.');
		try {
			byte[] result = transformer.transformClassBytes(name, name, bytes);
			return result == bytes ? null : result;
		} catch (Throwable t) {
			// The JVM drops whatever a transformer throws and loads the class unpatched: say so.
			System.err.println("Mixin transformation of " + name + " failed");
			t.printStackTrace();
			return null;
		}
	}

	private static boolean skipped(String className) {
		for (String prefix : SKIPPED) {
			if (className.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/** Every fabric.mod.json on the class path, parsed. */
	static List<JsonObject> modJsons() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
				try (InputStream in = url.openStream()) {
					mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not read fabric.mod.json", e);
		}
		return mods;
	}

	/** The strings of a JSON array (an entrypoint object gives its "value"); none for a missing one. */
	static List<String> strings(JsonElement array) {
		List<String> values = new ArrayList<>();
		if (array != null) {
			for (JsonElement element : array.getAsJsonArray()) {
				values.add(element.isJsonObject() ? element.getAsJsonObject().get("value").getAsString()
						: element.getAsString());
			}
		}
		return values;
	}
}
