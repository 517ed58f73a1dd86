// Stand-in for Minecraft's Structure: its config (the biomes it may start in), placement through a context, and its codec.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public abstract class class_3195 {
	private final class_7302 config;

	protected class_3195(class_7302 config) {
		this.config = config;
	}

	public class_7302 config() {
		return config;
	}

	/** Reads the structure's JSON as the game does: "biomes" names the biome tag. */
	public static <S extends class_3195> Codec<S> method_42699(Function<class_7302, S> factory) {
		return json -> {
			String biomes = json.get("biomes").getAsString();
			return factory.apply(new class_7302(class_6862.method_40092(class_7924.field_41236, class_2960.of(biomes.substring(1)))));
		};
	}

	protected abstract Optional<class_7150> method_38676(class_7149 context);

	public abstract class_7151<?> method_41618();

	public record class_7302(class_6862<class_1959> biomes) {
	}

	public record class_7149(class_2794 comp_562, class_1966 comp_563, class_7138 comp_564, class_1923 comp_568,
							 class_5539 comp_569, Predicate<class_5321<class_1959>> comp_570) {
	}

	public record class_7150(class_2338 position, Consumer<class_6626> generator) {
	}
}
