// Stand-in for Minecraft's StructureType: only what the mod uses.
package net.minecraft;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface class_7151<S extends class_3195> {
	Codec<S> codec();
}
