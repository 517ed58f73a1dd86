// Stand-in for Minecraft's BiomeSource: the biome at each biome coordinate, as the caller sets it.
package net.minecraft;

public class class_1966 {
	@FunctionalInterface
	public interface BiomeAt {
		class_5321<class_1959> at(int biomeX, int biomeY, int biomeZ);
	}

	private final BiomeAt biomes;

	public class_1966(BiomeAt biomes) {
		this.biomes = biomes;
	}

	public class_5321<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
		return biomes.at(x, y, z);
	}
}
