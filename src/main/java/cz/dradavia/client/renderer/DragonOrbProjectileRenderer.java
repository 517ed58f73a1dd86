/*
 * Draws dragon-related projectiles as one textured quad whose texture depends on the entity's
 * kind. A DragonProjectileEntity uses the texture for its projectile type, a
 * NamelessBeastFireballEntity uses its own file, and anything else gets the fallback. method_3936
 * scales and turns the matrices, emits four corners through vertex, restores the matrices and then
 * calls the base renderer. method_3931 supplies the texture that the render layer is built from.
 */
package cz.dradavia.client.renderer;

import cz.dradavia.entity.apex.NamelessBeastFireballEntity;
import cz.dradavia.entity.projectile.DragonProjectileEntity;
import cz.dradavia.entity.projectile.DragonProjectileType;

import java.util.EnumMap;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Vlastní renderer projektilů draka — billboard kvad natočený ke kameře
 * s texturou podle typu projektilu.
 */
@Environment(EnvType.CLIENT)
public class DragonOrbProjectileRenderer<T extends class_1297> extends class_897<T> {

    // Statická mapa textur podle typu projektilu, předpočítaná jednou.
    private static final EnumMap<DragonProjectileType, class_2960> PROJECTILE_TEXTURES =
            new EnumMap<>(DragonProjectileType.class);
    static {
        // Every enum constant gets an entry, so the fallback in method_3931 is reached only when
        // getProjectileType returns null. Locale.ROOT keeps the lowercased path independent of the
        // default locale.
        for (DragonProjectileType t : DragonProjectileType.values()) {
            PROJECTILE_TEXTURES.put(t,
                    class_2960.method_43902("dradavia", "textures/entity/projectile/"
                            + t.name().toLowerCase(Locale.ROOT) + ".png"));
        }
    }
    private static final class_2960 NAMELESS_FIREBALL_TEXTURE =
            class_2960.method_43902("dradavia", "textures/entity/projectile/nameless_beast_fireball.png");
    private static final class_2960 DEFAULT_TEXTURE =
            class_2960.method_43902("dradavia", "textures/entity/projectile/fire.png");

    public DragonOrbProjectileRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta,
                            class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // The fireball is drawn 1.8 times larger and everything else 1.2 times, on all three axes.
        float scale = entity instanceof NamelessBeastFireballEntity ? 1.8f : 1.2f;
        matrices.method_22905(scale, scale, scale);
        matrices.method_22907(this.field_4676.method_24197());
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0f));

        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f pos = entry.method_23761();
        Matrix3f nrm = entry.method_23762();
        class_4588 buf = vertexConsumers.getBuffer(
                class_1921.method_23578(this.method_3931(entity)));

        // Kvad projektilu
        vertex(buf, pos, nrm, light, 0f, 0, 0, 1);
        // The corners run (0,0), (1,0), (1,1), (0,1) around the quad's edge. v is 1 at the bottom
        // and 0 at the top, so the image's top row lands at the quad's top.
        vertex(buf, pos, nrm, light, 1f, 0, 1, 1);
        vertex(buf, pos, nrm, light, 1f, 1, 1, 0);
        vertex(buf, pos, nrm, light, 0f, 1, 0, 0);

        // The matrices are restored before the super call, so the base renderer never sees this
        // scale or rotation.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    private static void vertex(class_4588 buf, Matrix4f pos, Matrix3f nrm, int light,
                               float x, int y, int u, int v) {
        // Local x spans -0.5 to 0.5 and y spans -0.25 to 0.75, so the quad is centred horizontally
        // and mostly above the origin. At scale 1.8 that becomes -0.9 to 0.9 across and -0.45 to
        // 1.35 up. The vertex colour is opaque white.
        buf.method_22918(pos, x - 0.5f, y - 0.25f, 0f)
                .method_1336(255, 255, 255, 255)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_22916(light)
                .method_23763(nrm, 0f, 1f, 0f)
                .method_1344();
    }

    @Override
    public class_2960 method_3931(T entity) {
        if (entity instanceof DragonProjectileEntity dp) {
            return PROJECTILE_TEXTURES.getOrDefault(dp.getProjectileType(), DEFAULT_TEXTURE);
        }
        if (entity instanceof NamelessBeastFireballEntity) return NAMELESS_FIREBALL_TEXTURE;
        return DEFAULT_TEXTURE;
    }
}
