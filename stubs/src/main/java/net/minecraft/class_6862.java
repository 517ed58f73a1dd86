// Stand-in for Minecraft's TagKey: only what the mod uses, plus reading the tag from the data files.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Tags are read, as the game does, from data/&lt;ns&gt;/tags/&lt;registry dir&gt;/&lt;path&gt;.json on the class path. */
public final class class_6862<T> {
	private static final Map<String, Set<class_2960>> CONTENTS = new ConcurrentHashMap<>();

	private final class_5321<? extends class_2378<T>> registry;
	private final class_2960 id;

	private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		this.registry = registry;
		this.id = id;
	}

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	public class_2960 comp_327() {
		return id;
	}

	/**
	 * The game's TagKey has no such lookup. Here the members are read from the JSON tag files on
	 * the class path and cached for good, instead of coming from a loaded registry.
	 */
	public boolean contains(class_2960 entry) {
		return entries(tagDirectory(registry.method_29177()), id).contains(entry);
	}

	private static String tagDirectory(class_2960 registry) {
		return switch (registry.method_12832()) {
			case "item" -> "items";
			case "block" -> "blocks";
			case "entity_type" -> "entity_types";
			default -> registry.method_12832();
		};
	}

	private static Set<class_2960> entries(String dir, class_2960 tag) {
		String key = dir + "|" + tag;
		Set<class_2960> cached = CONTENTS.get(key);
		if (cached != null) return cached;
		Set<class_2960> values = new HashSet<>();
		String path = "data/" + tag.method_12836() + "/tags/" + dir + "/" + tag.method_12832() + ".json";
		try {
			for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(path))) {
				try (InputStream in = url.openStream()) {
					JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					for (JsonElement value : json.getAsJsonArray("values")) {
						String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						// Each matching file on the class path adds its entries. Unlike the game,
						// a file's "replace" flag and an entry's "required" flag are not read.
						if (entry.startsWith("#")) values.addAll(entries(dir, class_2960.of(entry.substring(1))));
						else values.add(class_2960.of(entry));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		CONTENTS.put(key, values);
		return values;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_6862<?> other && registry == other.registry && id.equals(other.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.method_29177() + " / " + id + "]";
	}
}
