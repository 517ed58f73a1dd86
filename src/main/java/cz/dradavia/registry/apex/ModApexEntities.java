/*
 * Registers the jade golem, the nameless beast and its fireball as entity types under the dradavia
 * namespace while the class initializes. Unlike ModEntities, the two mob builders attach default
 * attributes themselves through defaultAttributes, so no separate attribute step is needed. The
 * fireball has no attributes. Tracking ranges are given in blocks, which Fabric rounds up to whole
 * chunks: 64 blocks is 4 chunks and the beast's 160 is 10. The beast also uses disableSummon and
 * spawn group class_1311.field_17715, the same group as the fireball.
 */
package cz.dradavia.registry.apex;

import cz.dradavia.entity.apex.JadeGolemEntity;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.entity.apex.NamelessBeastFireballEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Registry pro apex bosses (ultimate bosses).
 */
public final class ModApexEntities {
    
    /** Jade Golem */
    public static final class_1299<JadeGolemEntity> JADE_GOLEM = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_43902("dradavia", "jade_golem"),
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6302)
            .entityFactory(JadeGolemEntity::new)
            .dimensions(class_4048.method_18385(2.2F, 3.2F))
            .trackRangeBlocks(64)
            .defaultAttributes(JadeGolemEntity::createAttributes)
            .build()
    );
    
    /** Nameless Beast */
    public static final class_1299<NamelessBeastEntity> NAMELESS_BEAST = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_43902("dradavia", "nameless_beast"),
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_17715)  // Nespawnuje se přirozeně
            .entityFactory(NamelessBeastEntity::new)
            .dimensions(class_4048.method_18385(50F, 190F))  // 50 bloků šířka, 190 bloků výška
            .trackRangeBlocks(160)  // Vidí se z větší vzdálenosti
            .disableSummon()  // Nelze přivolat příkazem
            .defaultAttributes(NamelessBeastEntity::createAttributes)
            .build()
    );
    
    /** Fireball pro Nameless */
    public static final class_1299<NamelessBeastFireballEntity> NAMELESS_BEAST_FIREBALL = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_43902("dradavia", "nameless_beast_fireball"),
        FabricEntityTypeBuilder.<NamelessBeastFireballEntity>create(class_1311.field_17715, NamelessBeastFireballEntity::new)
            .dimensions(class_4048.method_18385(1.0F, 1.0F))
            .trackRangeBlocks(64)
            .trackedUpdateRate(10)
            .build()
    );
    
    /**
     * Has no body. The call just forces class initialization, which ApexEntities also triggers by
     * reading these fields.
     */
    public static void register() {
        // Registrace je provedena při inicializaci třídy
    }
}
