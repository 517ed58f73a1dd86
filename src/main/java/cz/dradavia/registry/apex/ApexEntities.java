/*
 * Registers the dragon god entity type directly and re-exposes the three types built in
 * ModApexEntities, so all apex types can be reached from one class. Reading those aliased fields
 * initializes ModApexEntities, whose static fields register its types, so the aliases never hold
 * an unregistered value. The dragon god's attributes come from createDragonGodAttributes in
 * register(), unlike the ModApexEntities mobs, whose builders carry their own. register() then
 * calls ModApexEntities.register() and finally DragonGodSpawner.register().
 */
package cz.dradavia.registry.apex;

import cz.dradavia.entity.apex.DragonGodEntity;
import cz.dradavia.entity.apex.JadeGolemEntity;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.entity.apex.NamelessBeastFireballEntity;
import cz.dradavia.world.apex.DragonGodSpawner;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Registry pro všechny ultimate bosses (apex) v modu.
 */
public final class ApexEntities {
    
    /**
     * Private, so the class is never instantiated. All state lives in static fields set on first
     * load, with DRAGON_GOD registered before the aliases in declaration order.
     */
    private ApexEntities() {
        // Utility class
    }
    
    /** Dragon God */
    public static final class_1299<DragonGodEntity> DRAGON_GOD = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_43902("dradavia", "dragon_god"),
        FabricEntityTypeBuilder.create(class_1311.field_17715, DragonGodEntity::new)
            .dimensions(class_4048.method_18385(10.0F, 50.0F))  // 10 bloků šířka, 50 bloků výška
            .trackRangeBlocks(128)  // Tracking až 128 bloků
            .trackedUpdateRate(5)
            .fireImmune()
            .build()
    );
    
    /** Jade Golem */
    public static final class_1299<JadeGolemEntity> JADE_GOLEM = ModApexEntities.JADE_GOLEM;
    
    /** Nameless Beast */
    public static final class_1299<NamelessBeastEntity> NAMELESS_BEAST = ModApexEntities.NAMELESS_BEAST;
    
    /** Fireball pro Nameless */
    public static final class_1299<NamelessBeastFireballEntity> NAMELESS_BEAST_FIREBALL = ModApexEntities.NAMELESS_BEAST_FIREBALL;
    
    /**
     * Inicializuje entity a jejich atributy.
     */
    public static void register() {
        // Registrace atributů pro Dragon God
        FabricDefaultAttributeRegistry.register(DRAGON_GOD, DragonGodEntity.createDragonGodAttributes());
        
        // Jade Golem a Nameless Beast
        ModApexEntities.register();
        
        // Registrace Dragon God Spawner
        DragonGodSpawner.register();
    }
}
