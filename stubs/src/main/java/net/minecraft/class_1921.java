// Stand-in for Minecraft's RenderLayer (how a texture is drawn): only what the mod uses.
package net.minecraft;

import java.util.Objects;

public final class class_1921 {
    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = Objects.requireNonNull(texture, "texture");
    }

    /** Entity cutout layer for a texture; equal layers for equal textures. */
    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout", texture);
    }

    public String name() {
        return name;
    }

    public class_2960 texture() {
        return texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 l && l.name.equals(name) && l.texture.equals(texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
