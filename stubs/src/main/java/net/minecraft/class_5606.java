// Stand-in for Minecraft's ModelPartBuilder (the boxes of one part): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    /** One box: texture offset (u, v), corner and size in model units (1/16 block). */
    public record Box(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ) {}

    private final List<Box> boxes = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    /** Sets the texture offset for the boxes added after it. */
    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        boxes.add(new Box(u, v, x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }

    public List<Box> boxes() {
        return List.copyOf(boxes);
    }
}
