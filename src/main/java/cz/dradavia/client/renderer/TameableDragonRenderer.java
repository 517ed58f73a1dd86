/*
 * Renders TameableDragonEntity with a model and texture chosen by getVariant, falling back to the
 * FOREST entries. The constructor builds one WINGED model per variant. method_4072 swaps the
 * chosen model into field_4737 before delegating, so the base rendering draws it, and method_3931
 * picks the matching texture.
 */
package cz.dradavia.client.renderer;

import cz.dradavia.client.DradaviaClient;
import cz.dradavia.client.model.DradaviaDragonModel;
import cz.dradavia.entity.dragon.DragonVariant;
import cz.dradavia.entity.dragon.TameableDragonEntity;

import java.util.EnumMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

/**
 * Renderer tame draka — textura i model se vybírají podle {@link DragonVariant}.
 */
@Environment(EnvType.CLIENT)
public class TameableDragonRenderer extends class_927<TameableDragonEntity, DradaviaDragonModel<TameableDragonEntity>> {

    // Předpočítané textury a modely pro každou variantu.
    private static final EnumMap<DragonVariant, class_2960> TEXTURES = new EnumMap<>(DragonVariant.class);
    static {
        for (DragonVariant v : DragonVariant.VALUES) {
            // A variant whose id() returns "ember" maps to
            // textures/entity/tameable_dragon_ember.png.
            TEXTURES.put(v, class_2960.method_43902("dradavia", "textures/entity/tameable_dragon_" + v.id() + ".png"));
        }
    }
    private final EnumMap<DragonVariant, DradaviaDragonModel<TameableDragonEntity>> models = new EnumMap<>(DragonVariant.class);

    public TameableDragonRenderer(class_5617.class_5618 ctx) {
        // The model handed to super is only a starting value, because method_4072 replaces it
        // before every draw.
        super(ctx, new DradaviaDragonModel<>(ctx.method_32167(DradaviaClient.layerFor(DragonVariant.FOREST)), DradaviaDragonModel.Kind.WINGED), 1.0f);
        for (DragonVariant v : DragonVariant.VALUES) this.models.put(v, new DradaviaDragonModel<>(ctx.method_32167(DradaviaClient.layerFor(v)), DradaviaDragonModel.Kind.WINGED));
    }

    @Override
    public void method_4072(TameableDragonEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // field_4737 keeps the last assignment, so it must be set on every call and before the
        // super call reads it.
        this.field_4737 = this.models.getOrDefault(entity.getVariant(), this.models.get(DragonVariant.FOREST));
        super.method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(TameableDragonEntity entity) {
        return TEXTURES.getOrDefault(entity.getVariant(), TEXTURES.get(DragonVariant.FOREST));
    }

    @Override
    protected void method_4042(TameableDragonEntity entity, class_4587 matrices, float amount) {
        // Mládě je menší, dospělý drak rovnoměrně zvětšený
        float s = entity.method_6109() ? 0.55f : 1.15f;
        matrices.method_22905(s, s, s);
    }
}
