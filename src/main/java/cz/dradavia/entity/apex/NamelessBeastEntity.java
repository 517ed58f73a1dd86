/*
 * Defines a flying, tameable beast that shoots fireballs, starts as a hatchling and grows into a
 * giant adult. Two synced flags, saved in NBT, raise its health and damage. applyStatsForStage
 * recomputes health, melee damage and step height from the growth stage and those flags whenever
 * the beast is made a hatchling or grows up. An untamed beast is tamed by one Dragon God Heart;
 * after that only its owner can mount and steer it, and rider jump input becomes a count of climb
 * ticks that travel spends while handing movement to DragonMountHelper.
 */
package cz.dradavia.entity.apex;

import cz.dradavia.entity.DragonMountHelper;
import cz.dradavia.registry.apex.ModApexItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1386;
import net.minecraft.class_1395;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * The Nameless Beast — a flying, rideable apex creature with melee attacks
 * and fireball volleys.
 *
 * <p>Two item-granted bonuses modify its stats:</p>
 *
 * <ul>
 *   <li>Necklace → +200,000 max health.</li>
 *   <li>Water Heart → melee damage 800 becomes 1600; ranged damage 400
 *       becomes 800.</li>
 * </ul>
 *
 * <h3>Hatchling vs adult</h3>
 * <ul>
 *   <li>Hatchling: 50,000 base health; 2×3 (w×h) hitbox.</li>
 *   <li>Adult: 1,000,000 base health; 50×190 (w×h) hitbox.</li>
 * </ul>
 * The same entity grows from one to the other with time. It is tamed with the
 * Dragon God Heart and then ridden by its owner.
 */
public class NamelessBeastEntity extends class_1321 implements class_1316, class_1603 {
	/**
	 * Base health for each stage; the Necklace bonus is added on top, so an adult with the
	 * Necklace gets 1,200,000.
	 */
	public static final double BABY_BASE_HEALTH = 50_000.0D;
	public static final double ADULT_BASE_HEALTH = 1_000_000.0D;
	public static final double NECKLACE_HEALTH_BONUS = 200_000.0D;

	/**
	 * Damage pairs: the Water Heart flag selects the second value of each pair.
	 */
	public static final float RANGED_DAMAGE_BASE = 400.0F;
	public static final float RANGED_DAMAGE_BONUS = 800.0F;
	public static final float MELEE_DAMAGE_BASE = 800.0F;
	public static final float MELEE_DAMAGE_BONUS = 1600.0F;

	/** Hatchling life span before it grows into the adult (~40 minutes at 20 tps). */
	private static final int GROWTH_TICKS = 48000;

	/** Fixed in-world size (w x h) per growth stage. */
	private static final class_4048 HATCHLING_DIMENSIONS = class_4048.method_18385(2.0F, 3.0F);
	/**
	 * The adult hitbox is 50 wide and 190 tall; the dimensions override returns these fixed sizes
	 * for every pose.
	 */
	private static final class_4048 ADULT_DIMENSIONS = class_4048.method_18385(50.0F, 190.0F);

	/**
	 * Synced booleans, both registered as false. They change only through the setters and on NBT
	 * load.
	 */
	private static final class_2940<Boolean> NECKLACE_BONUS = class_2945.method_12791(NamelessBeastEntity.class, class_2943.field_13323);
	private static final class_2940<Boolean> WATER_HEART_BONUS = class_2945.method_12791(NamelessBeastEntity.class, class_2943.field_13323);

	/** Remaining climb ticks requested by the rider's jump input — see {@link DragonMountHelper}. */
	private int ascendTicks;

	/** Whether the ridden beast is currently flying — see {@link DragonMountHelper}. */
	private boolean flyingWithRider;

	/**
	 * Gravity is switched off and a separate move controller is installed so the goals can steer
	 * the beast through the air. The 1.5 step height is replaced once applyStatsForStage runs.
	 */
	public NamelessBeastEntity(class_1299<? extends NamelessBeastEntity> entityType, class_1937 world) {
		super(entityType, world);
		// Flying creature: gravity off.
		this.method_5875(true);
		this.method_49477(1.5f);
		this.field_6207 = new class_1331(this, 10, true);
	}

	/**
	 * Registration attributes start at hatchling health and base melee damage; applyStatsForStage
	 * later overwrites both base values.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1321.method_26828()
				.method_26868(class_5134.field_23716, BABY_BASE_HEALTH)
				.method_26868(class_5134.field_23719, 0.3D)
				.method_26868(class_5134.field_23720, 1.4D)
				.method_26868(class_5134.field_23721, MELEE_DAMAGE_BASE)
				.method_26868(class_5134.field_23724, 20.0D)
				.method_26868(class_5134.field_23717, 128.0D);
	}

	@Override
	protected void method_5693() {
		super.method_5693();
		this.field_6011.method_12784(NECKLACE_BONUS, false);
		this.field_6011.method_12784(WATER_HEART_BONUS, false);
	}

	@Override
	protected void method_5959() {
		// Goals in priority order, lowest first: ranged fire every 60 ticks up to 40 blocks at 2,
		// then melee at 3, looking at players within 10 blocks, and idle looking.
		this.field_6201.method_6277(0, new class_1386(this));
		this.field_6201.method_6277(1, new class_1395(this, 1.0D));
		this.field_6201.method_6277(2, new class_1381(this, 1.0D, 60, 40.0F));
		this.field_6201.method_6277(3, new class_1366(this, 1.0D, true));
		this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 10.0F));
		this.field_6201.method_6277(5, new class_1376(this));

		this.field_6185.method_6277(1, new class_1403(this));
		this.field_6185.method_6277(2, new class_1406(this));
	}

	@Override
	protected class_1408 method_5965(class_1937 world) {
		// Uses a flying-style navigator so paths are not bound to the ground; three navigation
		// flags are set before it is returned.
		class_1407 navigation = new class_1407(this, world);
		navigation.method_6332(false);
		navigation.method_6354(false);
		navigation.method_6331(true);
		return navigation;
	}

	@Override
	public boolean method_18395(class_1309 target) {
		// Hatchlings never pick targets.
		return !this.method_6109() && super.method_18395(target);
	}

	@Override
	public boolean method_6481(class_1799 stack) {
		// No item is breeding food, so inherited feeding never consumes the Dragon God Heart or
		// any other item.
		return false;
	}

	@Nullable
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 mate) {
		return null; // A unique beast, not bred.
	}

	// --------------------------------------------------------------------- //
	//  Item-granted bonuses
	// --------------------------------------------------------------------- //

	public void setNecklaceBonus(boolean value) {
		// Setting a flag does not recompute stats by itself. Health and melee damage change only
		// at the next applyStatsForStage call, while ranged damage is read at every shot.
		this.field_6011.method_12778(NECKLACE_BONUS, value);
	}

	public boolean hasNecklaceBonus() {
		return this.field_6011.method_12789(NECKLACE_BONUS);
	}

	public void setWaterHeartBonus(boolean value) {
		this.field_6011.method_12778(WATER_HEART_BONUS, value);
	}

	public boolean hasWaterHeartBonus() {
		return this.field_6011.method_12789(WATER_HEART_BONUS);
	}

	/** Melee damage; doubled by the Water Heart bonus. */
	public float getMeleeDamage() {
		// Worked example: with the Water Heart flag set this returns 1,600; otherwise it returns
		// 800.
		return this.hasWaterHeartBonus() ? MELEE_DAMAGE_BONUS : MELEE_DAMAGE_BASE;
	}

	/** Ranged damage; doubled by the Water Heart bonus. */
	public float getRangedDamage() {
		return this.hasWaterHeartBonus() ? RANGED_DAMAGE_BONUS : RANGED_DAMAGE_BASE;
	}

	// --------------------------------------------------------------------- //
	//  Hatchling -> adult growth
	// --------------------------------------------------------------------- //

	/** Starts the beast as a hatchling that grows up after {@link #GROWTH_TICKS}. */
	public void initializeAsHatchling() {
		// An age of -48,000 marks the beast as a baby. The inherited aging counts this up toward
		// 0, and at 0 the grow-up hook below recalculates stats for the adult.
		this.method_5614(-GROWTH_TICKS);
		this.applyStatsForStage();
	}

	@Override
	protected void method_5619() {
		// Growing up re-applies stats, which switches to adult health, size-based step height and
		// a full heal.
		super.method_5619();
		this.applyStatsForStage();
	}

	/** Apply the baby-vs-adult health + damage tier (plus item-granted bonuses). */
	private void applyStatsForStage() {
		// Max health is set before health, so setting health to the new maximum fully heals. For
		// example, a grown beast with the Necklace ends at 1,200,000 of 1,200,000, and one with
		// the Water Heart gets 1,600 melee damage.
		double bonus = this.hasNecklaceBonus() ? NECKLACE_HEALTH_BONUS : 0.0D;
		double baseHealth = this.method_6109() ? BABY_BASE_HEALTH : ADULT_BASE_HEALTH;
		this.method_5996(class_5134.field_23716).method_6192(baseHealth + bonus);
		this.method_6033(this.method_6063());
		this.method_5996(class_5134.field_23721).method_6192(this.getMeleeDamage());
		// Step height per stage.
		this.method_49477(this.method_6109() ? 1.2f : 2.5f);
	}

	@Override
	public class_4048 method_18377(class_4050 pose) {
		// Fixed per-stage dimensions.
		return this.method_6109() ? HATCHLING_DIMENSIONS : ADULT_DIMENSIONS;
	}

	// --------------------------------------------------------------------- //
	//  Giant fireball volleys
	// --------------------------------------------------------------------- //

	@Override
	public void method_7105(class_1309 target, float pullProgress) {
		// The aim vector runs from the beast's mid-height to the target's mid-height; a target 30
		// blocks east on level ground gives (30, 0, 0). The fireball starts at the beast's centre.
		double dx = target.method_23317() - this.method_23317();
		double dy = target.method_23323(0.5D) - this.method_23323(0.5D);
		double dz = target.method_23321() - this.method_23321();
		NamelessBeastFireballEntity fireball = new NamelessBeastFireballEntity(this.method_37908(), this, dx, dy, dz);
		// Damage is read per shot, so a Water Heart change applies to the next fireball.
		fireball.setDamageAmount(this.getRangedDamage());
		fireball.method_5814(this.method_23317(), this.method_23323(0.5D), this.method_23321());
		this.method_37908().method_8649(fireball);
		this.method_5783(class_3417.field_15231, 1.0f, 1.0f);
	}

	// --------------------------------------------------------------------- //
	//  Player interaction — tame with the Dragon God Heart
	// --------------------------------------------------------------------- //

	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);

		// Untamed: only the Dragon God Heart is handled here. It is spent unless the player is in
		// creative, the clicker becomes the owner, pathing and target are cleared, and status 7
		// goes to clients.
		if (!this.method_6181()) {
			// The Dragon God Heart tames it.
			if (stack.method_31574(ModApexItems.DRAGON_GOD_HEART)) {
				if (!this.method_37908().field_9236) {
					if (!player.method_31549().field_7477) {
						stack.method_7934(1);
					}
					this.method_6170(player);
					this.method_6173(true);
					this.field_6189.method_6340();
					this.method_5980(null);
					this.method_37908().method_8421(this, (byte) 7);
				}
				// Returns success on both sides for the heart, but state changes only on the
				// server.
				return class_1269.method_29236(this.method_37908().field_9236);
			}
			return super.method_5992(player, hand);
		}

		// The owner mounts it.
		if (this.method_6171(player) && !player.method_21823() && !this.method_5782()) {
			// Mounting happens on the server only. It stands the beast up and drops its target and
			// path, so the rider takes over cleanly.
			if (!this.method_37908().field_9236) {
				this.method_24346(false);
				this.method_5980(null);
				this.field_6189.method_6340();
				player.method_5804(this);
			}
			return class_1269.method_29236(this.method_37908().field_9236);
		}
		// Other players, sneaking owners, or a beast that already carries someone get the
		// inherited behaviour.
		return super.method_5992(player, hand);
	}

	// --------------------------------------------------------------------- //
	//  Riding
	// --------------------------------------------------------------------- //

	/** Only the owner, riding a tamed beast, controls it. */
	@Nullable
	@Override
	public class_1309 method_5642() {
		// A passenger who is not the owner, or any passenger of an untamed beast, yields null and
		// rides without steering.
		class_1297 passenger = this.method_31483();
		if (this.method_6181() && passenger instanceof class_1657 player && this.method_6171(player)) {
			return player;
		}
		return null;
	}

	/**
	 * Seat the rider on the Beast's back, shifted forward toward the
	 * shoulders; the offset scales with the model.
	 */
	@Override
	protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
		if (!this.method_5626(passenger)) {
			return;
		}
		// Worked example: adult scale 12 gives a 1.5-block shift and hatchling scale 1.2 gives
		// 0.15. At body yaw 0 the rider moves toward positive z, the opposite direction to the
		// Dragon God's seat offset.
		final float scale = this.getModelScale();
		final float yawRad = this.field_6283 * 0.017453292F;
		final double forwardCorrection = scale * 0.125D;
		double x = this.method_23317() - class_3532.method_15374(yawRad) * forwardCorrection;
		double z = this.method_23321() + class_3532.method_15362(yawRad) * forwardCorrection;
		double y = this.method_23318() + this.method_5621() + passenger.method_5678();
		positionUpdater.accept(passenger, x, y, z);
	}

	// --- Flight controls — shared DragonMountHelper contract ---

	@Override
	public boolean method_6153() {
		// Jump input counts only for a tamed beast that has a passenger.
		return this.method_6181() && this.method_5782();
	}

	@Override
	public void method_6154(int strength) {
		// Keeps the larger of the remaining and newly computed climb ticks, so a weaker input
		// never shortens a climb in progress; zero or negative strength is ignored.
		if (strength > 0) {
			this.ascendTicks = Math.max(this.ascendTicks, DragonMountHelper.computeAscendTicks(strength));
		}
	}

	@Override
	public void method_6155(int height) {
		// Same merge as above, without the positive-strength check.
		this.ascendTicks = Math.max(this.ascendTicks, DragonMountHelper.computeAscendTicks(height));
	}

	@Override
	public void method_6156() {
		// Releasing jump cancels any remaining climb.
		this.ascendTicks = 0;
	}

	@Override
	public void method_6091(class_243 movementInput) {
		if (!this.method_5805()) {
			return;
		}
		class_1309 controller = this.method_5642();
		if (this.method_5782() && controller instanceof class_1657 player) {
			// Hand the rider's controls to the shared flight controller.
			boolean ascending = this.ascendTicks > 0;
			// Each ridden tick spends one climb tick, so a 10-tick request climbs for 10 ticks.
			// The helper receives the current flying state and returns the state to keep for the
			// next tick.
			if (ascending) {
				this.ascendTicks--;
			}
			this.flyingWithRider = DragonMountHelper.travelRideAndFly(this, player, this.flyingWithRider, ascending);
			this.method_36974();
			return;
		}

		// No controlling rider: normal movement.
		this.ascendTicks = 0;
		// Without a controlling rider, the queued climb and the flying state are cleared, so a
		// later mount starts with neither.
		this.flyingWithRider = false;
		super.method_6091(movementInput);
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		return false; // Ignores fall damage.
	}

	@Override
	public boolean method_5740() {
		// Always reports no gravity.
		return true;
	}

	@Override
	protected boolean method_27071() {
		return true;
	}

	// --------------------------------------------------------------------- //
	//  Model scale
	// --------------------------------------------------------------------- //

	/** Model scale: 1.2 for hatchlings, 12 for adults. */
	public float getModelScale() {
		return this.method_6109() ? 1.2f : 12f;
	}

	/**
	 * Worked example: for an adult, 12 × 1.4375 + 0.45 = 17.7; for a hatchling, 1.2 × 1.4375 +
	 * 0.45 = 2.175.
	 */
	@Override
	public double method_5621() {
		// Rider-sit lift scaled to the model.
		return this.getModelScale() * 1.4375D + 0.45D;
	}

	@Override
	public class_1924 method_48926() {
		return this.method_37908();
	}

	// --------------------------------------------------------------------- //
	//  Misc
	// --------------------------------------------------------------------- //

	@Override
	protected void method_5712(class_2338 pos, class_2680 state) {
		// Silent steps.
	}

	@Override
	public boolean method_5974(double distanceSquared) {
		// Never despawns when players are far away.
		return false;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Both flags persist here; growth age, tame state and owner are saved by the inherited
		// code.
		nbt.method_10556("NecklaceBonus", this.hasNecklaceBonus());
		nbt.method_10556("WaterHeartBonus", this.hasWaterHeartBonus());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// Missing keys read as false. Loading restores only the flags and does not call
		// applyStatsForStage.
		this.field_6011.method_12778(NECKLACE_BONUS, nbt.method_10577("NecklaceBonus"));
		this.field_6011.method_12778(WATER_HEART_BONUS, nbt.method_10577("WaterHeartBonus"));
	}
}
