/*
 * Defines the mod's items, including dragon and doomsday armor and weapons, as static constants
 * registered in the dradavia namespace while the class initializes, in field declaration order.
 * Two armor materials and two tool materials feed the armor and sword constructors, so each
 * material field must be declared above the items that read it. Several item subclasses return
 * true from method_7886 for every stack and add one colored tooltip line. isDoomsdayArmor tests a
 * stack against the four doomsday pieces. register() attaches listeners that append items to the
 * minecraft:natural_blocks and minecraft:combat groups.
 */
package cz.dradavia.registry.creatures;

import cz.dradavia.item.DoomsdayDeviceItem;

import java.util.EnumMap;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

/**
 * Herní předměty Drakonie. Registrace proběhne při načtení třídy
 * (element {@code <clinit>} jen před prvním použitím).
 */
public final class ModCreatureItems {
    /**
     * The food component comes from a class_4175 builder chaining method_19238(4),
     * method_19237(0.3f) and two flag calls, and method_19265 hands it to the settings.
     */
    public static final class_1792 DRAGON_MEAT = register("dragon_meat",
            new class_1792.class_1793().method_19265(new class_4174.class_4175()
                    .method_19238(4).method_19237(0.3f).method_19236().method_19242()));

    /**
     * These three use the settings overload of register, which wraps the settings in a plain
     * class_1792.
     */
    public static final class_1792 DRAGON_BONE = register("dragon_bone", new class_1792.class_1793());

    public static final class_1792 DRAGON_PART = register("dragon_part", new class_1792.class_1793());

    public static final class_1792 DRAGON_HIDE = register("dragon_hide", new class_1792.class_1793());

    /**
     * Anonymous subclass whose method_7886 ignores the stack and always returns true; its settings
     * add method_7889(16) and class_1814.field_8903.
     */
    public static final class_1792 DARVAN_HEART = register("darvan_heart", new class_1792(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8903)) {
        @Override
        public boolean method_7886(class_1799 stack) {
            return true;
        }
    });

    /**
     * Both doomsday materials build their class_1856 from this item, so it has to be registered
     * before either of them is queried.
     */
    public static final class_1792 DOOMSDAY_DEVICE = register("doomsday_device", new DoomsdayDeviceItem(new class_1792.class_1793().method_7889(16).method_24359().method_7894(class_1814.field_8904)));

    // ── Materiály ────────────────────────────────────────────────────────────

    private static final class_1741 DRAGON_ARMOR_MATERIAL = new class_1741() {
        // Keyed by the class_8051 piece type, one value per piece; these maps are static to the
        // anonymous class and filled once by the block below.
        private static final EnumMap<class_1738.class_8051, Integer> PROTECTION = new EnumMap<>(class_1738.class_8051.class);
        private static final EnumMap<class_1738.class_8051, Integer> DURABILITY  = new EnumMap<>(class_1738.class_8051.class);
        static {
            // Values in the order field_41934, field_41935, field_41936, field_41937: protection
            // 10, 16, 14, 10 sums to 50 for a full set, and durability runs from 600 to 800.
            PROTECTION.put(class_1738.class_8051.field_41934,  10);
            PROTECTION.put(class_1738.class_8051.field_41935,  16);
            PROTECTION.put(class_1738.class_8051.field_41936,  14);
            PROTECTION.put(class_1738.class_8051.field_41937,  10);
            DURABILITY.put(class_1738.class_8051.field_41934,  600);
            DURABILITY.put(class_1738.class_8051.field_41935,  800);
            DURABILITY.put(class_1738.class_8051.field_41936,  750);
            DURABILITY.put(class_1738.class_8051.field_41937,  600);
        }
        // Both getters unbox the map value to int, so only the four keys put above are valid; any
        // other key yields null and unboxing it throws NullPointerException.
        @Override public int      method_48402(class_1738.class_8051 type) { return DURABILITY.get(type); }
        @Override public int      method_48403(class_1738.class_8051 type) { return PROTECTION.get(type); }
        @Override public int      method_7699()                            { return 15; }
        @Override public class_3414 method_7698()                          { return class_3417.field_21866; }
        // Reads DRAGON_HIDE at each call rather than capturing it; the field is declared above, so
        // it is already set once initialization has passed it.
        @Override public class_1856 method_7695()                          { return class_1856.method_8091(ModCreatureItems.DRAGON_HIDE); }
        @Override public String   method_7694()                            { return "dragon"; }
        @Override public float    method_7700()                            { return 10f; }
        @Override public float    method_24355()                           { return 0.1f; }
    };

    /**
     * Tool counterpart of the armor material, sharing DRAGON_HIDE as its class_1856 source; the
     * doomsday tool material repeats this shape with 5000, 16.0f and 25 in place of 2000, 9.0f and
     * 15.
     */
    private static final class_1832 DRAGON_TOOL_MATERIAL = new class_1832() {
        @Override public int      method_8025()           { return 2000; }
        @Override public float    method_8027()           { return 9.0f; }
        @Override public float    method_8028()           { return 0.0f; }
        @Override public int      method_8024()           { return 4; }
        @Override public int      method_8026()           { return 15; }
        @Override public class_1856 method_8023()         { return class_1856.method_8091(ModCreatureItems.DRAGON_HIDE); }
    };

    // ── Brnění ───────────────────────────────────────────────────────────────

    public static final class_1792 DRAGON_HELMET = register("dragon_helmet",
            new class_1738(DRAGON_ARMOR_MATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793()));
    /**
     * Like the helmet above, these read DRAGON_ARMOR_MATERIAL during static initialization, so
     * moving any of them above that field would pass null to the class_1738 constructor.
     */
    public static final class_1792 DRAGON_CHESTPLATE = register("dragon_chestplate",
            new class_1738(DRAGON_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793()));
    public static final class_1792 DRAGON_LEGGINGS = register("dragon_leggings",
            new class_1738(DRAGON_ARMOR_MATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793()));
    public static final class_1792 DRAGON_BOOTS = register("dragon_boots",
            new class_1738(DRAGON_ARMOR_MATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793()));

    /**
     * Built from DRAGON_TOOL_MATERIAL with 399 and -2.4f; the doomsday sword keeps -2.4f but uses
     * 999.
     */
    public static final class_1792 DRAGON_SWORD = register("dragon_sword",
            new class_1829(DRAGON_TOOL_MATERIAL, 399, -2.4f, new class_1792.class_1793()));

    // ── Doomsday arzenál ─────────────────────────────────────────────────────

    private static final class DoomsdayArmorMaterial implements class_1741 {
        /**
         * Same layout as the dragon material but as a named class: protection 15, 20, 18, 15 sums
         * to 68, against the dragon set's 50, and durability runs from 10000 to 12000.
         */
        private static final EnumMap<class_1738.class_8051, Integer> PROTECTION = new EnumMap<>(class_1738.class_8051.class);
        private static final EnumMap<class_1738.class_8051, Integer> DURABILITY  = new EnumMap<>(class_1738.class_8051.class);
        static {
            PROTECTION.put(class_1738.class_8051.field_41934,  15);
            PROTECTION.put(class_1738.class_8051.field_41935,  20);
            PROTECTION.put(class_1738.class_8051.field_41936,  18);
            PROTECTION.put(class_1738.class_8051.field_41937,  15);
            DURABILITY.put(class_1738.class_8051.field_41934,  10000);
            DURABILITY.put(class_1738.class_8051.field_41935,  12000);
            DURABILITY.put(class_1738.class_8051.field_41936,  11000);
            DURABILITY.put(class_1738.class_8051.field_41937,  10000);
        }
        /**
         * Same unboxing rule as the dragon getters: only the four keys filled above may be passed.
         */
        @Override public int      method_48402(class_1738.class_8051 type) { return DURABILITY.get(type); }
        @Override public int      method_48403(class_1738.class_8051 type) { return PROTECTION.get(type); }
        @Override public int      method_7699()                            { return 25; }
        @Override public class_3414 method_7698()                          { return class_3417.field_21866; }
        /**
         * Reads DOOMSDAY_DEVICE at call time, and that field is declared above, so it is set by
         * the time initialization reaches this class.
         */
        @Override public class_1856 method_7695()                          { return class_1856.method_8091(ModCreatureItems.DOOMSDAY_DEVICE); }
        @Override public String   method_7694()                            { return "doomsday"; }
        @Override public float    method_7700()                            { return 20f; }
        @Override public float    method_24355()                           { return 0.25f; }
    }

    /**
     * Must stay above the doomsday armor items, which read it while they are constructed.
     */
    private static final class_1741 DOOMSDAY_ARMOR_MATERIAL = new DoomsdayArmorMaterial();

    private static final class_1832 DOOMSDAY_TOOL_MATERIAL = new class_1832() {
        @Override public int      method_8025()            { return 5000; }
        @Override public float    method_8027()            { return 16.0f; }
        @Override public float    method_8028()            { return 0.0f; }
        @Override public int      method_8024()            { return 4; }
        @Override public int      method_8026()            { return 25; }
        @Override public class_1856 method_8023()          { return class_1856.method_8091(ModCreatureItems.DOOMSDAY_DEVICE); }
    };

    /** Doomsday brnění s trvalým leskem a vlastním tooltipem. */
    private static final class DoomsdayArmorItem extends class_1738 {
        /**
         * Private constructor, so the only instances are the four created in this class; it only
         * forwards to class_1738.
         */
        private DoomsdayArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
            super(material, type, settings);
        }
        /**
         * Ignores the stack, returning true for every instance.
         */
        @Override
        public boolean method_7886(class_1799 stack) {
            return true;
        }

        /** Přidá tooltip Doomsday brnění. */
        @Override
        public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
            // Does not call super; the one line added is the translation key
            // tooltip.dradavia.doomsday_armor, styled with class_124.field_1065 through
            // method_27692.
            tooltip.add(class_2561.method_43471("tooltip.dradavia.doomsday_armor").method_27692(class_124.field_1065));
        }
    }

    public static final float DOOMSDAY_ARMOR_BLOCK_PER_PIECE = 500f;

    /**
     * Each doomsday piece gets fresh settings with method_24359 and class_1814.field_8904, the
     * same pair the device and sword use.
     */
    public static final class_1792 DOOMSDAY_HELMET = register("doomsday_helmet",
            new DoomsdayArmorItem(DOOMSDAY_ARMOR_MATERIAL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904)));
    public static final class_1792 DOOMSDAY_CHESTPLATE = register("doomsday_chestplate",
            new DoomsdayArmorItem(DOOMSDAY_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904)));
    public static final class_1792 DOOMSDAY_LEGGINGS = register("doomsday_leggings",
            new DoomsdayArmorItem(DOOMSDAY_ARMOR_MATERIAL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904)));
    public static final class_1792 DOOMSDAY_BOOTS = register("doomsday_boots",
            new DoomsdayArmorItem(DOOMSDAY_ARMOR_MATERIAL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904)));

    /**
     * Anonymous class_1829 subclass that, like the doomsday armor, returns true from method_7886
     * for every stack and adds its own tooltip line.
     */
    public static final class_1792 DOOMSDAY_SWORD = register("doomsday_sword",
    new class_1829(DOOMSDAY_TOOL_MATERIAL, 999, -2.4F, new class_1792.class_1793().method_24359().method_7894(class_1814.field_8904)) {
        @Override
        public boolean method_7886(class_1799 stack) {
            return true;
        }

        /** Přidá tooltip Doomsday meče. */
        @Override
        public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
            // Uses the key tooltip.dradavia.doomsday_sword with class_124.field_1079, a different
            // style constant from the armor's field_1065, again without calling super.
            tooltip.add(class_2561.method_43471("tooltip.dradavia.doomsday_sword").method_27692(class_124.field_1079));
        }
    });

    /** Vrací true pro jakýkoliv kus Doomsday brnění. */
    public static boolean isDoomsdayArmor(class_1799 stack) {
        // A null stack, or one for which method_7960 is true, returns false before method_7909 is
        // reached.
        if (stack == null || stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        // Compares by reference against the four constants, so only those exact item instances
        // match; a dragon helmet or any other class_1738 yields false.
        return item == DOOMSDAY_HELMET || item == DOOMSDAY_CHESTPLATE || item == DOOMSDAY_LEGGINGS || item == DOOMSDAY_BOOTS;
    }

    // ── Pomocné metody ───────────────────────────────────────────────────────

    private static class_1792 register(String path, class_1792 item) {
        // Every id is built in the dradavia namespace; for example, path dragon_helmet gives the
        // identifier dradavia and dragon_helmet.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("dradavia", path), item);
    }

    /**
     * For items with no subclass: wraps the settings in a new class_1792 and delegates to the
     * overload above.
     */
    private static class_1792 register(String path, class_1792.class_1793 settings) {
        return register(path, new class_1792(settings));
    }

    private ModCreatureItems() {}

    /**
     * Calling this triggers class initialization first, so every item constant exists before the
     * listeners below capture it.
     */
    public static void register() {
        // The group key pairs class_7924.field_44688 with the minecraft:natural_blocks identifier
        // and is then handed to ItemGroupEvents.
        class_5321<class_1761> natural = class_5321.method_29179(class_7924.field_44688,
                class_2960.method_43902("minecraft", "natural_blocks"));
        // Entries are appended in this order, and all sixteen items go into this group.
        ItemGroupEvents.modifyEntriesEvent(natural).register(entries -> {
            entries.method_45421(DRAGON_MEAT);
            entries.method_45421(DRAGON_BONE);
            entries.method_45421(DRAGON_PART);
            entries.method_45421(DRAGON_HIDE);
            entries.method_45421(DARVAN_HEART);
            entries.method_45421(DOOMSDAY_DEVICE);
            entries.method_45421(DRAGON_HELMET);
            entries.method_45421(DRAGON_CHESTPLATE);
            entries.method_45421(DRAGON_LEGGINGS);
            entries.method_45421(DRAGON_BOOTS);
            entries.method_45421(DRAGON_SWORD);
            entries.method_45421(DOOMSDAY_HELMET);
            entries.method_45421(DOOMSDAY_CHESTPLATE);
            entries.method_45421(DOOMSDAY_LEGGINGS);
            entries.method_45421(DOOMSDAY_BOOTS);
            entries.method_45421(DOOMSDAY_SWORD);
        });

        class_5321<class_1761> combat = class_5321.method_29179(class_7924.field_44688,
                class_2960.method_43902("minecraft", "combat"));
        // Only the swords, armor and device are added here, eleven entries, so they appear in both
        // groups while the food and raw materials stay in natural alone.
        ItemGroupEvents.modifyEntriesEvent(combat).register(entries -> {
            entries.method_45421(DRAGON_SWORD);
            entries.method_45421(DRAGON_HELMET);
            entries.method_45421(DRAGON_CHESTPLATE);
            entries.method_45421(DRAGON_LEGGINGS);
            entries.method_45421(DRAGON_BOOTS);
            entries.method_45421(DOOMSDAY_DEVICE);
            entries.method_45421(DOOMSDAY_SWORD);
            entries.method_45421(DOOMSDAY_HELMET);
            entries.method_45421(DOOMSDAY_CHESTPLATE);
            entries.method_45421(DOOMSDAY_LEGGINGS);
            entries.method_45421(DOOMSDAY_BOOTS);
        });
    }
}
