/*
 * Holds one persisted boolean that says whether the apex dragon god currently exists, and gates
 * every spawn attempt in DragonGodSpawner. get resolves the state through the server rather than
 * through the world passed in, so every caller shares one instance stored under ID. fromNbt
 * rebuilds the flag from the "Alive" key and method_75 writes it back under the same key.
 * markAlive and markDead each change the flag and then call method_80, so the change is kept.
 */
package cz.dradavia.world.apex;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;

/**
 * Drží globální flag pro Apex dračí bohyni. Bohyně se vyrojí jen tehdy,
 * kdy flag je false. Jakmile je spawnuta, nastaví se na true — a na true
 * zůstane, dokud entita skutečně neumře (viz {@link DragonGodSpawner#register}).
 * Tím je zaručeno, že ve světě existuje nejvýš 1 exemplář.
 *
 * <p>Stav se ukládá přes persistent state manager Overworldu pod klíčem
 * {@code dradavia_dragon_god}. Po smrti entity se volá
 * {@link #markDead(class_1937)}.</p>
 */
public final class DragonGodSpawnState extends class_18 {

    private static final String ID = "dradavia_dragon_god";

    /**
     * A freshly created state starts as false, so before anything has been saved the goddess
     * counts as absent and may spawn.
     */
    private boolean alive = false;

    /**
     * The lookup goes through the server's method_30002 world, not the world given, so a call made
     * from any dimension reaches the same stored flag. fromNbt is used when data exists under ID,
     * and the no-argument constructor is used otherwise.
     */
    public static DragonGodSpawnState get(class_3218 world) {
        class_26 manager = world.method_8503()
                .method_30002()
                .method_17983();
        return manager.method_17924(
                DragonGodSpawnState::fromNbt,
                DragonGodSpawnState::new,
                ID);
    }

    public static DragonGodSpawnState fromNbt(class_2487 nbt) {
        DragonGodSpawnState state = new DragonGodSpawnState();
        state.alive = nbt.method_10577("Alive");
        return state;
    }

    /**
     * Writes the same "Alive" key that fromNbt reads; renaming one without the other would lose
     * the flag on reload.
     */
    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_10556("Alive", this.alive);
        return nbt;
    }

    public boolean isAlive() {
        return alive;
    }

    public void markAlive() {
        this.alive = true;
        method_80();
    }

    /** Volá se z {@link DragonGodSpawner} po smrti bohyně — mimo instanci entity
     *  (kterou najít přes world by vyžadovalo iterovat). */
    public static void markDead(class_1937 world) {
        // Only a class_3218 can hold the state; for any other world the call changes nothing.
        if (world instanceof class_3218 serverWorld) {
            DragonGodSpawnState state = get(serverWorld);
            state.alive = false;
            state.method_80();
        }
    }
}
