/*
 * Renders a dragon with DradaviaDragonModel built from a given layer and Kind, using one fixed
 * texture. The per-entity scale comes from a Scaler that method_4042 asks on every call, so it can
 * change while the entity lives.
 */
package cz.dradavia.client.renderer;

import cz.dradavia.client.model.DradaviaDragonModel;

import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Genericky renderer draka — bere texturu a variantu stavby ({@link DradaviaDragonModel.Kind})
 * a pouziva {@link DradaviaDragonModel}.
 */
@Environment(EnvType.CLIENT)
public class DradaviaDragonRenderer<T extends class_1308> extends class_927<T, DradaviaDragonModel<T>> {

    /** Funkce vracejici trojici měřitek (x,y,z) z entity — pro draky, kteří se mění dynamicky. */
    @Environment(EnvType.CLIENT)
    public interface Scaler<T> {
        /** @return pole {scaleX, scaleY, scaleZ} */
        float[] scale(T entity);
    }

    private final class_2960 texture;
    private final Scaler<T> scaler;

    public DradaviaDragonRenderer(class_5617.class_5618 ctx,
                                  class_5601 layer, DradaviaDragonModel.Kind kind,
                                  String textureName, float shadowRadius, Scaler<T> scaler) {
        super(ctx, new DradaviaDragonModel<>(ctx.method_32167(layer), kind), shadowRadius);
        // A textureName of "red_dragon" resolves to textures/entity/red_dragon.png in the dradavia
        // namespace.
        this.texture = class_2960.method_43902("dradavia", "textures/entity/" + textureName + ".png");
        this.scaler = scaler;
    }

    /** Konvenience: draci s pevným měřítkem všech os. */
    public static <T extends class_1308> Scaler<T> uniform(float s) {
        // The array is created once and the same instance is returned for every entity, so code
        // receiving it must not modify it.
        float[] v = new float[]{s, s, s};
        return e -> v;
    }

    /** Konvenience: uniformní měřítko počítané z entity. */
    public static <T extends class_1308> Scaler<T> uniform(Function<T, Float> f) {
        return e -> {
            // The Float is unboxed here, so a function returning null throws NullPointerException.
            float s = f.apply(e);
            return new float[]{s, s, s};
        };
    }

    @Override
    public class_2960 method_3931(T entity) {
        return texture;
    }

    @Override
    protected void method_4042(T entity, class_4587 matrices, float amount) {
        var s = scaler.scale(entity);
        // The Scaler must return at least three values, or this throws
        // ArrayIndexOutOfBoundsException. The amount argument is ignored.
        matrices.method_22905(s[0], s[1], s[2]);
    }
}
