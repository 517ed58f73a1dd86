// Stand-in for Minecraft's Text: translatable or literal, with its formatting; resolved from the mods' en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
	private static Map<String, String> language;

	private final String key;
	private final Object[] args;
	private final boolean literal;
	private final List<class_124> formatting = new ArrayList<>();

	private class_2561(String key, Object[] args, boolean literal) {
		this.key = key;
		this.args = args;
		this.literal = literal;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0], false);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args, false);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, new Object[0], true);
	}

	public class_2561 method_27692(class_124 format) {
		// Every format added stays listed; in Minecraft a later color replaces an earlier one.
		formatting.add(format);
		return this;
	}

	public class_2561 method_27695(class_124... formats) {
		formatting.addAll(Arrays.asList(formats));
		return this;
	}

	public String key() {
		return key;
	}

	public List<class_124> formatting() {
		return formatting;
	}

	/** The text as a player reads it: a translation key resolves through the loaded en_us.json files. */
	public String getString() {
		if (literal) return key;
		String template = language().get(key);
		// String.format throws on a template that misfits its arguments; Minecraft accepts only
		// %s, %n$s and %% and shows the raw template instead.
		return template == null ? key : String.format(template, args);
	}

	@Override
	public String toString() {
		return getString();
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			Map<String, String> entries = new HashMap<>();
			try {
				ClassLoader loader = class_2561.class.getClassLoader();
				for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
					String id = read(mod).get("id").getAsString();
					for (URL lang : Collections.list(loader.getResources("assets/" + id + "/lang/en_us.json"))) {
						read(lang).entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			language = entries;
		}
		return language;
	}

	private static JsonObject read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}
}
