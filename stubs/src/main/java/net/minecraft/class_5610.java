// Stand-in for Minecraft's ModelPartData (a part before baking): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_5606.Box> boxes;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    public class_5610(List<class_5606.Box> boxes, class_5603 transform) {
        this.boxes = boxes;
        this.transform = transform;
    }

    /** Adds (or replaces) the named child and returns it. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder.boxes(), transform);
        children.put(name, child);
        return child;
    }

    /** Builds a fresh part tree; each call gives new, independent parts. */
    public class_630 bake(int textureWidth, int textureHeight) {
        List<class_630.Cuboid> cuboids = new ArrayList<>();
        for (class_5606.Box b : boxes) cuboids.add(new class_630.Cuboid(b, textureWidth, textureHeight));
        Map<String, class_630> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        class_630 part = new class_630(cuboids, baked);
        part.method_32085(transform);
        return part;
    }
}
