/*
 * Dragon variants with a lowercase id and an index lookup that wraps around.
 */
package cz.dradavia.entity.dragon;

import java.util.Locale;

public enum DragonVariant {
    FOREST,
    FIRE,
    ICE,
    STORM;

    public static final DragonVariant[] VALUES = values();

    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static DragonVariant byIndex(int index) {
        // floorMod wraps any int into range: 5 gives FIRE and -1 gives STORM.
        return VALUES[Math.floorMod(index, VALUES.length)];
    }
}
