/*
 * Renders JadeGolemEntity with JadeGolemEntityModel from DradaviaClient.JADE_GOLEM_LAYER. It uses
 * a single texture, a shadow radius of 1.1 and a constant scale.
 */
package cz.dradavia.client.renderer;

import cz.dradavia.client.DradaviaClient;
import cz.dradavia.client.model.JadeGolemEntityModel;
import cz.dradavia.entity.apex.JadeGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class JadeGolemRenderer extends class_927<JadeGolemEntity, JadeGolemEntityModel> {

    private static final class_2960 TEXTURE =
            class_2960.method_43902("dradavia", "textures/entity/jade_golem.png");

    public JadeGolemRenderer(class_5617.class_5618 ctx) {
        super(ctx, new JadeGolemEntityModel(ctx.method_32167(DradaviaClient.JADE_GOLEM_LAYER)), 1.1f);
    }

    @Override
    public class_2960 method_3931(JadeGolemEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void method_4042(JadeGolemEntity entity, class_4587 matrices, float amount) {
        // The scale is always 1.3 on every axis, whatever the entity's state, and amount is
        // unused.
        matrices.method_22905(1.3f, 1.3f, 1.3f);
    }
}
