/*
 * Block entity that keeps a doom egg's two bonus flags and persists them under fixed NBT keys,
 * read in method_11014 and written in method_11007.
 */
package cz.dradavia.block.apex;

import cz.dradavia.registry.apex.ModApexBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Stav Vejce Zkázy: zda byl vložen náhrdelník a srdce vody.
 */
public class DoomEggBlockEntity extends class_2586 {
    private boolean necklaceApplied;
    private boolean waterHeartApplied;

    public DoomEggBlockEntity(class_2338 pos, class_2680 state) {
        super(ModApexBlockEntities.DOOM_EGG, pos, state);
    }

    public boolean isNecklaceApplied() {
        return necklaceApplied;
    }

    public void setNecklaceApplied(boolean value) {
        // Each setter calls method_5431 right after changing the field, even when the new value
        // equals the old one.
        this.necklaceApplied = value;
        method_5431();
    }

    public boolean isWaterHeartApplied() {
        return waterHeartApplied;
    }

    public void setWaterHeartApplied(boolean value) {
        this.waterHeartApplied = value;
        method_5431();
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // These keys must stay identical to the ones written in method_11007, so a saved egg reads
        // back its own flags.
        necklaceApplied = nbt.method_10577("NecklaceApplied");
        waterHeartApplied = nbt.method_10577("WaterHeartApplied");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10556("NecklaceApplied", necklaceApplied);
        nbt.method_10556("WaterHeartApplied", waterHeartApplied);
    }
}
