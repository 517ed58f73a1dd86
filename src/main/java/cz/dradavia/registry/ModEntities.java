/*
 * Builds and registers one tameable dragon type, six boss dragon types and a projectile type as
 * static fields. Each type passes through the private helper, which files it under the dradavia
 * namespace when the class is first loaded. The public register() reads those fields, so calling
 * it loads the class first. Every type therefore exists before register() attaches default
 * attributes to the seven mob types. Other code reads the types through the public fields, which
 * hold the objects returned by the registry call.
 */
package cz.dradavia.registry;

import cz.dradavia.entity.boss.EarthDragonEntity;
import cz.dradavia.entity.boss.GlacidonEntity;
import cz.dradavia.entity.boss.NekrovyrEntity;
import cz.dradavia.entity.boss.PyrogordEntity;
import cz.dradavia.entity.boss.TempestusEntity;
import cz.dradavia.entity.boss.ToxitarEntity;
import cz.dradavia.entity.dragon.TameableDragonEntity;
import cz.dradavia.entity.projectile.DragonProjectileEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Registry pro všechny entity v modu.
 */
public final class ModEntities {
    
    /**
     * The tameable dragon uses spawn group class_1311.field_6294, while all six bosses share
     * field_6302. Its 1.6 by 2.1 size is smaller than any boss, and its tracking range of 10
     * chunks is two below theirs.
     */
    public static final class_1299<TameableDragonEntity> TAMEABLE_DRAGON = register(
        "tameable_dragon",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6294)
            .entityFactory(TameableDragonEntity::new)
            .dimensions(class_4048.method_18384(1.6f, 2.1f))
            .trackRangeChunks(10)
            .build()
    );
    
    /** Pyrogord - Ohnivý drak */
    public static final class_1299<PyrogordEntity> PYROGORD = register(
        "pyrogord",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(PyrogordEntity::new)
            .dimensions(class_4048.method_18384(2.6f, 3.2f))
            .trackRangeChunks(12)
            .fireImmune()
            .build()
    );
    
    /** Glacidon - Mrazový drak */
    public static final class_1299<GlacidonEntity> GLACIDON = register(
        "glacidon",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(GlacidonEntity::new)
            .dimensions(class_4048.method_18384(2.6f, 3.2f))
            .trackRangeChunks(12)
            .build()
    );
    
    /** Toxitar - Jedový drak */
    public static final class_1299<ToxitarEntity> TOXITAR = register(
        "toxitar",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(ToxitarEntity::new)
            .dimensions(class_4048.method_18384(2.6f, 3.0f))
            .trackRangeChunks(12)
            .build()
    );
    
    /** Tempestus - Bouřkový drak */
    public static final class_1299<TempestusEntity> TEMPESTUS = register(
        "tempestus",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(TempestusEntity::new)
            .dimensions(class_4048.method_18384(2.4f, 3.0f))
            .trackRangeChunks(12)
            .build()
    );
    
    /** Nekrovyr - Nekro drak */
    public static final class_1299<NekrovyrEntity> NEKROVYR = register(
        "nekrovyr",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(NekrovyrEntity::new)
            .dimensions(class_4048.method_18384(2.8f, 3.2f))
            .trackRangeChunks(12)
            .build()
    );
    
    /** Earth Dragon (Zemní drak) */
    public static final class_1299<EarthDragonEntity> EARTH_DRAGON = register(
        "earth_dragon",
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(EarthDragonEntity::new)
            .dimensions(class_4048.method_18384(2.6f, 3.2f))
            .trackRangeChunks(12)
            .build()
    );
    
    /** Dragon Projectile (Drakonský projektil) */
    public static final class_1299<DragonProjectileEntity> DRAGON_PROJECTILE = register(
        "dragon_projectile",
        FabricEntityTypeBuilder.<DragonProjectileEntity>create(class_1311.field_17715, DragonProjectileEntity::new)
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .trackRangeChunks(10)
            .trackedUpdateRate(10)
            .build()
    );
    
    /**
     * Helper metoda pro registraci entit.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299<T> type) {
        // Builds the id from namespace dradavia and the given name, then hands it and the type to
        // class_2378.method_10230 together with class_7923.field_41177. The call's result is
        // returned, so each field keeps exactly what was registered. Every field passes a distinct
        // name.
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("dradavia", name), type);
    }
    
    /**
     * Inicializuje atributy entit.
     */
    public static void register() {
        // Runs only after all the static fields are set, because reading TAMEABLE_DRAGON
        // initializes the class before this line continues. The tameable dragon gets
        // createDragonAttributes, while each boss uses its own createAttributes.
        FabricDefaultAttributeRegistry.register(TAMEABLE_DRAGON, TameableDragonEntity.createDragonAttributes());
        
        // Registrace atributů pro boss entity
        FabricDefaultAttributeRegistry.register(PYROGORD, PyrogordEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(GLACIDON, GlacidonEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(TOXITAR, ToxitarEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(TEMPESTUS, TempestusEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(NEKROVYR, NekrovyrEntity.createAttributes());
        // DRAGON_PROJECTILE is left out. Only the seven types built with createMob get default
        // attributes here.
        FabricDefaultAttributeRegistry.register(EARTH_DRAGON, EarthDragonEntity.createAttributes());
    }
}
