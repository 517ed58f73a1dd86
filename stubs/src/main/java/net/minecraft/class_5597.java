// Stand-in for Minecraft's SinglePartEntityModel (an entity model with one root part): only what the mod uses.
package net.minecraft;

public abstract class class_5597<E extends class_1297> {
    public abstract class_630 method_32008();

    /** Poses the parts for this frame. */
    public abstract void method_2819(E entity, float limbAngle, float limbDistance, float animationProgress,
                                     float headYaw, float headPitch);

    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_32008().render(matrices, vertices, light, overlay);
    }
}
