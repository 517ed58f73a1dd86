/*
 * Builds the pyramid one chunk at a time. method_14931 clips the piece's box to the chunk being
 * generated. For every column inside the square footprint or the front plaza, it fills foundation
 * downwards, lays the column's blocks from columnTop with pyramidState or plazaState, and clears
 * the space above. placeDetails then adds lights, chests and both altars through put, which writes
 * only positions inside the current chunk. The piece keeps just its centre X, base Y and centre Z,
 * saved as CX, BY and CZ, so the NBT constructor can rebuild it.
 */
package cz.dradavia.world.highlands;

import cz.dradavia.registry.highlands.ModHighlandsBlocks;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;

/**
 * A single procedural piece: a stepped pyramid of radius 40 with an inner hall, an
 * entry tunnel, a gatehouse on the front side and an approach plaza, set on a
 * foundation that reaches down to solid ground.
 */
public class DragonPyramidPiece extends class_3443 {

    /**
     * Distance from the centre is the larger of |dx| and |dz|, so the footprint is a square 81
     * blocks across.
     */
    public static final int RADIUS = 40;
    public static final int TOP_RADIUS = 7;
    /**
     * columnTop caps heights at LAYERS - 1 = 33. That cap is reached where RADIUS - d is at least
     * 33, i.e. d ≤ 7 = TOP_RADIUS, which gives a flat 15 by 15 summit.
     */
    public static final int LAYERS = 34;
    public static final int PLAZA_DEPTH = 10;
    public static final int PLAZA_HALF_WIDTH = 6;
    /**
     * The plaza runs along +Z from dz 41 to 50, so the front reaches 50 blocks from the centre
     * while the other sides reach 40.
     */
    public static final int FRONT_EXTENT = RADIUS + PLAZA_DEPTH;

    private static final int FOUNDATION_DEPTH = 30;
    private static final int CLEAR_ABOVE = 14;
    private static final int HALL_RADIUS = 12;
    private static final int HALL_HEIGHT = 9;
    private static final int TUNNEL_HALF_WIDTH = 2;
    private static final int TUNNEL_HEIGHT = 5;
    private static final int GATE_HALF_WIDTH = 4;
    private static final int GATE_DEPTH = 7;
    private static final int GATE_HEIGHT = 8;
    /**
     * The stair strip on the front slope is as wide as the tunnel, 5 blocks.
     */
    private static final int STAIR_HALF_WIDTH = TUNNEL_HALF_WIDTH;

    private static final class_2960 CHEST_LOOT = class_2960.method_43902("dradavia", "chests/dragon_pyramid");

    private static final class_2680 BODY = class_2246.field_23874.method_9564();
    private static final class_2680 BAND = class_2246.field_9986.method_9564();
    private static final class_2680 RIDGE = class_2246.field_23880.method_9564();
    private static final class_2680 TOP_FLOOR = class_2246.field_23873.method_9564();
    private static final class_2680 GOLD = class_2246.field_10205.method_9564();
    private static final class_2680 CORE = class_2246.field_22423.method_9564();
    private static final class_2680 FOUNDATION = class_2246.field_29031.method_9564();
    private static final class_2680 HALL_FLOOR = class_2246.field_28896.method_9564();
    private static final class_2680 PILLAR = class_2246.field_28904.method_9564();
    private static final class_2680 FRAME = class_2246.field_23876.method_9564();
    private static final class_2680 LIGHT = class_2246.field_22122.method_9564();
    private static final class_2680 STAIRS = class_2246.field_23878.method_9564()
            .method_11657(class_2510.field_11571, class_2350.field_11043);
    private static final class_2680 WALL = class_2246.field_23879.method_9564();
    private static final class_2680 AIR_STATE = class_2246.field_10124.method_9564();

    private final int centerX;
    private final int baseY;
    private final int centerZ;

    /**
     * The box spans X ±40 and Z from -40 to +50, and Y from baseY - 30 (foundation) to baseY + 48
     * (34 layers plus 14 of cleared air).
     */
    public DragonPyramidPiece(int centerX, int baseY, int centerZ) {
        super(ModStructures.DRAGON_PYRAMID_PIECE, 0, new class_3341(
                centerX - RADIUS,
                baseY - FOUNDATION_DEPTH,
                centerZ - RADIUS,
                centerX + RADIUS,
                baseY + LAYERS + CLEAR_ABOVE,
                centerZ + FRONT_EXTENT));
        this.centerX = centerX;
        this.baseY = baseY;
        this.centerZ = centerZ;
    }

    /**
     * Reads the same CX, BY and CZ keys that method_14943 writes.
     */
    public DragonPyramidPiece(class_2487 nbt) {
        super(ModStructures.DRAGON_PYRAMID_PIECE, nbt);
        this.centerX = nbt.method_10550("CX");
        this.baseY = nbt.method_10550("BY");
        this.centerZ = nbt.method_10550("CZ");
    }

    @Override
    protected void method_14943(class_6625 context, class_2487 nbt) {
        nbt.method_10569("CX", centerX);
        nbt.method_10569("BY", baseY);
        nbt.method_10569("CZ", centerZ);
    }

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor,
                             class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox,
                             class_1923 chunkPos, class_2338 pivot) {
        // The loop works on the overlap of chunkBox and field_15315. With no overlap the method
        // returns before placing anything, details included.
        int minX = Math.max(chunkBox.method_35415(), field_15315.method_35415());
        int maxX = Math.min(chunkBox.method_35418(), field_15315.method_35418());
        int minZ = Math.max(chunkBox.method_35417(), field_15315.method_35417());
        int maxZ = Math.min(chunkBox.method_35420(), field_15315.method_35420());
        if (minX > maxX || minZ > maxZ) {
            return;
        }

        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                int dx = x - centerX;
                int dz = z - centerZ;
                // For example, dx = 10 and dz = -25 give d = 25 and a column top of 15.
                int d = Math.max(Math.abs(dx), Math.abs(dz));
                boolean inPyramid = d <= RADIUS;
                // Plaza columns lie outside the square, on the +Z side only, 13 blocks wide (|dx|
                // ≤ 6).
                boolean inPlaza = !inPyramid && dz > RADIUS && dz <= FRONT_EXTENT
                        && Math.abs(dx) <= PLAZA_HALF_WIDTH;
                if (!inPyramid && !inPlaza) {
                    continue;
                }

                // A plaza column gets only its layer at baseY, since top is 0.
                int top = inPyramid ? columnTop(dx, dz, d) : 0;
                // Fill the foundation downwards until a solid block without fluid is reached.
                for (int y = baseY - 1; y >= baseY - FOUNDATION_DEPTH; y--) {
                    pos.method_10103(x, y, z);
                    class_2680 existing = world.method_8320(pos);
                    if (existing.method_26216(world, pos)
                            && existing.method_26227().method_15769()) {
                        // The loop also stops after 30 blocks, so over a deeper gap the lowest
                        // foundation block is at baseY - 30.
                        break;
                    }
                    world.method_8652(pos, FOUNDATION, 2);
                }

                // Places every layer from baseY up to the column top, including the air that
                // pyramidState returns for the hall and tunnel.
                for (int yr = 0; yr <= top; yr++) {
                    pos.method_10103(x, baseY + yr, z);
                    class_2680 state = inPyramid
                            ? pyramidState(dx, yr, dz, d, top)
                            : plazaState(dx, yr, dz);
                    world.method_8652(pos, state, 2);
                }

                // Pyramid columns are cleared up to baseY + 48 and plaza columns up to baseY + 8;
                // only blocks that are not already air are rewritten.
                int clearTop = baseY + (inPyramid ? LAYERS + CLEAR_ABOVE : GATE_HEIGHT);
                for (int y = baseY + top + 1; y <= clearTop; y++) {
                    pos.method_10103(x, y, z);
                    if (!world.method_8320(pos).method_26215()) {
                        world.method_8652(pos, AIR_STATE, 2);
                    }
                }
            }
        }

        placeDetails(world, random, chunkBox);
    }

    /**
     * Height drops by one per ring, as 40 - d capped at 33. Gatehouse columns are raised to at
     * least 8; for example, a front column with d = 38 gets 2, which the gatehouse lifts to 8.
     */
    private static int columnTop(int dx, int dz, int d) {
        int top = Math.min(RADIUS - d, LAYERS - 1);
        if (isGatehouse(dx, dz)) {
            top = Math.max(top, GATE_HEIGHT);
        }
        return top;
    }

    /**
     * The gatehouse covers |dx| ≤ 4 and dz from 33 to 40, a 9 by 8 block against the front face.
     */
    private static boolean isGatehouse(int dx, int dz) {
        return Math.abs(dx) <= GATE_HALF_WIDTH && dz >= RADIUS - GATE_DEPTH && dz <= RADIUS;
    }

    /**
     * The order of the checks is significant. The hall and tunnel are carved first, so no later
     * rule can fill them. Then come the floors, gatehouse, summit and slope surface. Everything
     * else is BODY, with a BAND on layers 5, 11, 17 and so on (yr % 6 == 5).
     */
    private static class_2680 pyramidState(int dx, int yr, int dz, int d, int top) {
        int adx = Math.abs(dx);
        // The hall covers d ≤ 12 and layers 1 to 9. Pillars stand only where |dx| and |dz| both
        // equal 6, which gives four pillars.
        if (d <= HALL_RADIUS && yr >= 1 && yr <= HALL_HEIGHT) {
            if (adx == HALL_RADIUS / 2 && Math.abs(dz) == HALL_RADIUS / 2) {
                return PILLAR;
            }
            return AIR_STATE;
        }

        // The tunnel is 5 wide and 5 tall and runs from the hall's edge at dz 13 to the front face
        // at dz 40, so it passes through the gatehouse.
        if (adx <= TUNNEL_HALF_WIDTH && dz > HALL_RADIUS && dz <= RADIUS && yr >= 1 && yr <= TUNNEL_HEIGHT) {
            return AIR_STATE;
        }

        // && binds tighter than ||, so this means d ≤ 12, or |dx| ≤ 2 with dz > 0, which floors
        // the hall and the whole tunnel strip.
        if (yr == 0 && (d <= HALL_RADIUS || adx <= TUNNEL_HALF_WIDTH && dz > 0)) {
            return HALL_FLOOR;
        }

        if (isGatehouse(dx, dz)) {
            // On the front face, gold uprights at |dx| = 3 up to layer 6 and a gold lintel at
            // layer 6 surround the tunnel mouth, which was already carved as air for |dx| ≤ 2 and
            // layers 1 to 5. The outer columns and layer 8 get FRAME.
            if (dz == RADIUS) {
                if (adx == GATE_HALF_WIDTH - 1 && yr <= GATE_HEIGHT - 2) {
                    return GOLD;
                }
                if (yr == GATE_HEIGHT - 2 && adx <= GATE_HALF_WIDTH - 1) {
                    return GOLD;
                }
                if (adx == GATE_HALF_WIDTH || yr == GATE_HEIGHT) {
                    return FRAME;
                }
            }
            // Behind the front face, layer 8 is the gatehouse roof, with RIDGE on its side edges.
            if (yr == GATE_HEIGHT) {
                return adx == GATE_HALF_WIDTH ? RIDGE : TOP_FLOOR;
            }
        }

        // On the summit layer 33, the rim at d = 7 is gold, the 3 by 3 centre (d ≤ 1) is CORE, and
        // the rest is TOP_FLOOR.
        if (yr == LAYERS - 1 && d <= TOP_RADIUS) {
            if (d == TOP_RADIUS) {
                return GOLD;
            }
            return d <= 1 ? CORE : TOP_FLOOR;
        }

        if (yr == top) {
            // dz == d holds only on the +Z face, so the stairs climb the front slope in a strip
            // with |dx| ≤ 2. The strip runs from outside the gatehouse up to just before the
            // summit.
            if (adx <= STAIR_HALF_WIDTH && dz == d && dz > TOP_RADIUS && !isGatehouse(dx, dz)) {
                return STAIRS;
            }
            // Where |dx| equals |dz| the column lies on one of the four diagonal edges, which get
            // RIDGE.
            if (adx == Math.abs(dz)) {
                return RIDGE;
            }
        }

        return yr % 6 == 5 ? BAND : BODY;
    }

    /**
     * The plaza has a FRAME border at |dx| = 6 and at the far edge dz = 50, a path with |dx| ≤ 2
     * that continues the tunnel floor, and BODY elsewhere.
     */
    private static class_2680 plazaState(int dx, int yr, int dz) {
        int adx = Math.abs(dx);
        if (adx == PLAZA_HALF_WIDTH || dz == FRONT_EXTENT) {
            return FRAME;
        }
        if (adx <= TUNNEL_HALF_WIDTH) {
            return HALL_FLOOR;
        }
        return BODY;
    }

    /**
     * Every detail is placed relative to the centre and goes through put or a chunkBox check, so
     * each chunk writes only its own share and the whole set appears once all chunks are done. The
     * ceiling is layer 10, just above the hall's air at layers 1 to 9, with nine lights at the
     * centre and at combinations of ±6.
     */
    private void placeDetails(class_5281 world, class_5819 random, class_3341 chunkBox) {
        int ceiling = HALL_HEIGHT + 1;
        put(world, chunkBox, 0, ceiling, 0, LIGHT);
        for (int s : new int[] {-HALL_RADIUS / 2, HALL_RADIUS / 2}) {
            put(world, chunkBox, s, ceiling, 0, LIGHT);
            put(world, chunkBox, 0, ceiling, s, LIGHT);
            put(world, chunkBox, s, ceiling, s, LIGHT);
            put(world, chunkBox, s, ceiling, -s, LIGHT);
        }
        // Tunnel lights sit on both side walls (|dx| = 3) at layer 3, at dz 16, 22, 28 and 34.
        for (int dz = HALL_RADIUS + 4; dz < RADIUS - 1; dz += 6) {
            put(world, chunkBox, -TUNNEL_HALF_WIDTH - 1, 3, dz, LIGHT);
            put(world, chunkBox, TUNNEL_HALF_WIDTH + 1, 3, dz, LIGHT);
        }

        // The hall's centre gets gold at layer 1 with a field_10337 block on top.
        put(world, chunkBox, 0, 1, 0, GOLD);
        put(world, chunkBox, 0, 2, 0, class_2246.field_10337.method_9564());
        class_2680 chest = class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11035);
        for (int s : new int[] {-3, 3}) {
            // Two chests stand at dx ±3 near the back of the hall (dz -11, layer 1), and each is
            // filled from CHEST_LOOT only in the chunk that contains it.
            class_2338 chestPos = worldPos(s, 1, -HALL_RADIUS + 1);
            if (chunkBox.method_14662(chestPos)) {
                method_14921(world, chunkBox, random, chestPos, CHEST_LOOT, chest);
            }
        }

        // The dragon god altar sits at layer 34, one above the summit layer 33, at the same spot
        // getDragonGodAltarPos reports.
        put(world, chunkBox, 0, LAYERS, 0, ModHighlandsBlocks.DRAGON_GOD_ALTAR.method_9564());
        // Two wall posts, each two WALL blocks topped with field_22110, stand at dx ±5 and at dz
        // 43 and 48 on the plaza, four posts in all.
        for (int s : new int[] {-(PLAZA_HALF_WIDTH - 1), (PLAZA_HALF_WIDTH - 1)}) {
            for (int dz : new int[] {RADIUS + 3, FRONT_EXTENT - 2}) {
                put(world, chunkBox, s, 1, dz, WALL);
                put(world, chunkBox, s, 2, dz, WALL);
                put(world, chunkBox, s, 3, dz, class_2246.field_22110.method_9564());
            }
        }
        // The Jade golem altar stands on the plaza path at dz 45, one layer above the plaza.
        put(world, chunkBox, 0, 1, RADIUS + 5, ModHighlandsBlocks.JADE_GOLEM_ALTAR.method_9564());
    }

    /**
     * Turns offsets from the centre and base into world coordinates.
     */
    private class_2338 worldPos(int dx, int yr, int dz) {
        return new class_2338(centerX + dx, baseY + yr, centerZ + dz);
    }

    private void put(class_5281 world, class_3341 chunkBox, int dx, int yr, int dz, class_2680 state) {
        class_2338 pos = worldPos(dx, yr, dz);
        if (chunkBox.method_14662(pos)) {
            world.method_8652(pos, state, 2);
        }
    }

    /**
     * Must match the offset used for the altar in placeDetails, (0, LAYERS, 0).
     */
    public class_2338 getDragonGodAltarPos() {
        return worldPos(0, LAYERS, 0);
    }
}
