// Stand-in for DataFixerUpper's Codec: only the decoding of a JSON object that the game applies to the mod's data.
package com.mojang.serialization;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface Codec<A> {
	A decode(JsonObject json);
}
