// Stand-in for Minecraft's VanillaBiomeParameters: a plain 5 x 5 table of regular biomes by temperature and humidity index.
package net.minecraft;

public final class class_6554 {
	private final class_5321<class_1959>[][] regularBiomes;

	@SuppressWarnings("unchecked")
	public class_6554() {
		class_5321<class_1959> p = class_1972.field_9451, f = class_1972.field_9409, m = class_1972.field_34470;
		regularBiomes = new class_5321[][] {
			{p, p, f, f, f},
			{p, p, f, f, f},
			{m, m, p, f, f},
			{p, p, f, f, f},
			{p, p, p, p, p}};
	}

	public class_5321<class_1959> method_38202(int temperature, int humidity, class_6544.class_6546 weirdness) {
		return regularBiomes[temperature][humidity];
	}
}
