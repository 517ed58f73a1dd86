/*
 * Decides whether a pyramid may start in a chunk. It samples the surface at six probe points
 * across the footprint and plaza, and rejects the spot if any probe's biome fails comp_570, if the
 * heights spread by more than 28, or if the rounded mean height is not above the generator's
 * method_16398. Otherwise it returns one DragonPyramidPiece centred on the chunk's method_33940
 * and method_33942 at that mean height. CODEC and method_41618 tie the class to
 * ModStructures.DRAGON_PYRAMID.
 */
package cz.dradavia.world.highlands;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_5742;
import net.minecraft.class_7151;

/**
 * Places the pyramid only where every probe point under its footprint lies in a
 * valid biome, the terrain is flat enough and the base stays above sea level. The
 * structure origin snaps to the average probed terrain height.
 */
public class DragonPyramidStructure extends class_3195 {
    public static final Codec<DragonPyramidStructure> CODEC = method_42699(DragonPyramidStructure::new);
    /** Largest allowed height difference between the probe points. */
    private static final int MAX_TERRAIN_SPREAD = 28;

    public DragonPyramidStructure(class_3195.class_7302 config) {
        super(config);
    }

    @Override
    protected Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        int cx = context.comp_568().method_33940();
        int cz = context.comp_568().method_33942();
        int r = DragonPyramidPiece.RADIUS;
        int front = DragonPyramidPiece.FRONT_EXTENT;
        // The probes are the centre, the two back corners at dz -40, and three points on the
        // plaza's far edge at dz +50.
        int[][] probes = {{0, 0}, {-r, -r}, {r, -r}, {-r, front}, {r, front}, {0, front}};
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        long sum = 0;
        for (int[] p : probes) {
            int x = cx + p[0], z = cz + p[1];
            int y = context.comp_562().method_18028(
                    x, z,
                    class_2902.class_2903.field_13194,
                    context.comp_569(),
                    context.comp_564());
            // The biome is looked up at each probe's surface height, with every coordinate
            // converted through method_33100.
            var biome = context.comp_563().method_38109(
                    class_5742.method_33100(x), class_5742.method_33100(y), class_5742.method_33100(z),
                    context.comp_564().method_42371());
            if (!context.comp_570().test(biome)) {
                return Optional.empty();
            }
            min = Math.min(min, y);
            max = Math.max(max, y);
            sum += y;
        }
        // For example, heights 70, 72, 65, 90, 80 and 75 give a spread of 25, which passes, and a
        // sum of 452.
        if (max - min > MAX_TERRAIN_SPREAD) {
            return Optional.empty();
        }
        // Continuing the example, 452 / 6 = 75.33, which rounds to a base of 75.
        int baseY = (int) Math.round((double) sum / probes.length);
        // A base equal to method_16398 is rejected as well; the base must lie strictly above it.
        if (baseY <= context.comp_562().method_16398()) {
            return Optional.empty();
        }
        return Optional.of(new class_3195.class_7150(new class_2338(cx, baseY, cz),
                collector -> collector.method_35462(new DragonPyramidPiece(cx, baseY, cz))));
    }

    @Override
    public class_7151<?> method_41618() {
        return ModStructures.DRAGON_PYRAMID;
    }
}
