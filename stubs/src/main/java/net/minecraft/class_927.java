// Stand-in for Minecraft's MobEntityRenderer (draws a mob with its model): only what the mod uses.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_5597<T>> extends class_897<T> {
    protected M field_4737;

    protected class_927(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.shadowRadius = shadowRadius;
    }

    public M model() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices,
                            class_4597 vertexConsumers, int light) {
        method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Scales, poses the model from the entity and draws it into the layer of the entity's texture. */
    public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices,
                            class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        method_4042(entity, matrices, tickDelta);
        field_4737.method_2819(entity, entity.limbAngle, entity.limbDistance, entity.field_6012 + tickDelta,
            entity.field_6241 - entity.field_6283, entity.method_36455());
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity)));
        field_4737.render(matrices, buffer, light, class_4608.field_21444);
        matrices.method_22909();
    }

    /** Scale hook; the base leaves the matrices as they are. */
    protected void method_4042(T entity, class_4587 matrices, float amount) {
    }
}
