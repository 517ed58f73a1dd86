/*
 * Base class for the boss dragons. Each method_5958 call updates the boss bar from the ratio
 * method_6032 / method_6063. It enrages the dragon once when that ratio falls below a set
 * fraction, and counts attackCooldown down before calling the subclass's performAttack.
 * method_6091 splits movement into two cases: a player controller steers through
 * DragonMountHelper.travelRideAndFly, using ascendTicks filled by the jump hooks, while otherwise
 * the dragon circles a live target in hoverNear or falls back to super. Passengers are kept out of
 * targeting in method_5958, method_18395 and method_5992, and the bar's viewers follow
 * method_5837/method_5742 until method_6078 or method_36209 clears them.
 */
package cz.dradavia.entity.boss;

import cz.dradavia.entity.DragonMountHelper;
import cz.dradavia.entity.projectile.DragonProjectileEntity;
import cz.dradavia.entity.projectile.DragonProjectileType;
import cz.dradavia.registry.ModEntities;

import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1316;
import net.minecraft.class_1322;
import net.minecraft.class_1361;
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

/**
 * Shared implementation for the boss dragons: rider-controlled flight,
 * targeting, boss bar, enrage phase and projectile/breath attack helpers.
 * Subclasses supply the attacks plus attributes.
 */
public abstract class AbstractBossDragonEntity extends class_1588 implements class_1316 {
	/**
	 * Fixed ids for the two enrage modifiers. enraged is never reset in this class, so each
	 * modifier is added at most once per instance.
	 */
	private static final UUID ENRAGE_SPEED_MODIFIER_ID = UUID.fromString("7a1e9f0a-5b2e-4c2a-9f0a-1e9f0a5b2e4c");
	private static final UUID ENRAGE_DAMAGE_MODIFIER_ID = UUID.fromString("8b2fa01b-6c3f-5d3b-a01b-2fa01b6c3f5d");

	/**
	 * Created in the constructor and given a new percent on every method_5958 call.
	 */
	protected final class_3213 bossBar;
	/**
	 * Counts down once per method_5958 call while a live target is held and nothing rides.
	 * Starting at 40, the first attack comes on the call after 40 decrements.
	 */
	protected int attackCooldown = 40;
	/**
	 * Degrees around the hoverNear circle. It is seeded from field_5974 × 360, so separate dragons
	 * start at different points of their orbit.
	 */
	protected float hoverAngle;
	private boolean enraged;
	/**
	 * Remaining ridden travel calls that ascend. method_6154/method_6155 only raise it,
	 * method_6091 decrements it, and method_6156 or any unridden travel call zeroes it.
	 */
	private int ascendTicks;
	/**
	 * Airborne state threaded through DragonMountHelper.travelRideAndFly. Each ridden travel call
	 * passes it in and stores what comes back.
	 */
	private boolean flyingWithRider;

	protected AbstractBossDragonEntity(class_1299<? extends AbstractBossDragonEntity> entityType, class_1937 world) {
		super(entityType, world);
		this.method_5875(true);
		this.method_49477(1.5f);
		this.hoverAngle = this.field_5974.method_43057() * 360.0f;
		// getBossBarColor is called from the super constructor, before any subclass field is set.
		// Overrides must therefore return values without reading their own fields, as the shown
		// ones do with constants.
		this.bossBar = new class_3213(this.method_5476(), this.getBossBarColor(), class_1259.class_1261.field_5795);
	}

	/** Common dragon attributes; flying speed is derived from the movement speed. */
	public static class_5132.class_5133 createBossAttributes(double maxHealth, double movementSpeed, double attackDamage, double armor) {
		// Flying speed is movementSpeed × 2.2, so 0.30 gives 0.66 and 0.38 gives 0.836. The final
		// entry is fixed at 48 for every boss.
		return class_1588.method_26918()
			.method_26868(class_5134.field_23716, maxHealth)
			.method_26868(class_5134.field_23719, movementSpeed)
			.method_26868(class_5134.field_23720, movementSpeed * 2.2)
			.method_26868(class_5134.field_23721, attackDamage)
			.method_26868(class_5134.field_23724, armor)
			.method_26868(class_5134.field_23717, 48.0);
	}

	protected abstract class_1259.class_1260 getBossBarColor();

	/** Perform one flavour attack against {@code target}. */
	protected abstract void performAttack(class_1309 target);

	/** Ticks between attacks at full health. */
	protected int getAttackIntervalTicks() {
		// When enraged, this is halved with a floor of 15. For example, 50 becomes 25, and any
		// interval below 30 yields 15.
		return 50;
	}

	/** Health fraction below which the dragon enrages once. */
	protected float getEnrageHealthFraction() {
		// Used as method_6032 ≤ method_6063 × fraction. With a maximum of 300 this is 90, so
		// enrage triggers at 90 or below.
		return 0.30f;
	}

	/* ---- goals & targeting ---- */

	@Override
	protected void method_5959() {
		// Movement and look goals go to field_6201 and the two target goals to field_6185. The
		// class_1399 goal excludes no classes, and class_1400 looks for players.
		this.field_6201.method_6277(1, new class_1395(this, 1.0));
		this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 24.0f));
		this.field_6185.method_6277(1, new class_1399(this));
		this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	@Override
	protected class_1408 method_5965(class_1937 world) {
		class_1407 navigation = new class_1407(this, world);
		navigation.method_6332(false);
		navigation.method_6354(false);
		return navigation;
	}

	@Override
	public boolean method_5740() {
		// Returns true unconditionally, matching the method_5875(true) call in the constructor.
		return true;
	}

	/* ---- boss behaviour ---- */

	@Override
	protected void method_5958() {
		super.method_5958();
		// Clamped to 0..1 so the bar stays valid even if the health ratio falls outside that
		// range. For example, 210 / 280 sets 0.75.
		this.bossBar.method_5408(class_3532.method_15363(this.method_6032() / this.method_6063(), 0.0f, 1.0f));

		// The enraged flag makes this branch run only once. It also means onEnrage fires after
		// both modifiers are in place.
		if (!this.enraged && this.method_6032() <= this.method_6063() * this.getEnrageHealthFraction()) {
			this.enraged = true;
			this.method_5996(class_5134.field_23719)
				.method_26835(new class_1322(ENRAGE_SPEED_MODIFIER_ID, "enrage_speed", 0.5, class_1322.class_1323.field_6331));
			this.method_5996(class_5134.field_23721)
				.method_26835(new class_1322(ENRAGE_DAMAGE_MODIFIER_ID, "enrage_damage", 0.4, class_1322.class_1323.field_6331));
			this.onEnrage();
		}

		class_1309 target = this.method_5968();
		// A target that has become this dragon's passenger is dropped. The local variable is
		// nulled too, so the attack branch is skipped on this same call.
		if (target != null && this.method_5626(target)) {
			this.method_5980(null);
			target = null;
		}

		// With a passenger aboard the cooldown freezes rather than resets, so attacks resume where
		// the count left off once the dragon is unridden.
		if (target != null && target.method_5805() && !this.method_5782()) {
			if (this.attackCooldown > 0) {
				this.attackCooldown--;
			} else {
				this.performAttack(target);
				// Enraged example: an interval of 50 gives max(15, 25) = 25 calls between attacks.
				this.attackCooldown = this.enraged
					? Math.max(15, this.getAttackIntervalTicks() / 2)
					: this.getAttackIntervalTicks();
			}
		}
	}

	@Override
	public boolean method_18395(class_1309 target) {
		// Refuses any entity riding this dragon, so the targeting goals can never select the
		// rider.
		return !this.method_5626(target) && super.method_18395(target);
	}

	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		// Mounting needs method_21823 to be false and the dragon to have no passenger.
		// Server-side, the target and navigation are cleared before the rider boards, so the
		// dragon stops chasing at once. Both sides return method_29236 of the client flag.
		if (!player.method_21823() && !this.method_5782()) {
			if (!this.method_37908().field_9236) {
				this.method_5980(null);
				this.field_6189.method_6340();
				player.method_5804(this);
			}
			return class_1269.method_29236(this.method_37908().field_9236);
		}
		return super.method_5992(player, hand);
	}

	@Nullable
	@Override
	public class_1309 method_5642() {
		class_1297 passenger = this.method_31483();
		// Only a player in the method_31483 slot counts as controller. Any other passenger yields
		// null, which sends method_6091 down the AI path.
		return passenger instanceof class_1657 player ? player : null;
	}

	@Override
	public double method_5621() {
		return 3.0093750000000004;
	}

	/* ---- jumping mount ---- */

	public boolean method_6153() {
		// Jump input is accepted only while something rides.
		return this.method_5782();
	}

	public void method_6154(int strength) {
		// Strength of zero or below is ignored. Otherwise the ascent window becomes the larger of
		// its current value and the helper's result, so it never shrinks here.
		if (strength > 0) {
			this.ascendTicks = Math.max(this.ascendTicks, DragonMountHelper.computeAscendTicks(strength));
		}
	}

	public void method_6155(int height) {
		// Follows the same max rule as method_6154, but without the positive guard.
		this.ascendTicks = Math.max(this.ascendTicks, DragonMountHelper.computeAscendTicks(height));
	}

	public void method_6156() {
		this.ascendTicks = 0;
	}

	protected void onEnrage() {
		// Sends entity status byte 4 through the world. It is called once, right after the enrage
		// modifiers are added, and subclasses may override it.
		this.method_37908().method_8421(this, (byte) 4);
	}

	public boolean isEnraged() {
		return this.enraged;
	}

	@Override
	public void method_6091(class_243 movementInput) {
		if (this.method_5805()) {
			class_1309 controller = this.method_5642();
			// ridden by a player: the rider steers and ascends
			if (this.method_5782() && controller instanceof class_1657 player) {
				// The flag is read before the decrement, so a window of n gives exactly n
				// ascending calls.
				boolean ascending = this.ascendTicks > 0;
				if (ascending) {
					this.ascendTicks--;
				}
				this.flyingWithRider = DragonMountHelper.travelRideAndFly(this, player, this.flyingWithRider, ascending);
				this.method_36974();
				return;
			}
		}
		// Any path that is not player-ridden clears the ride state, so a later mount starts with
		// no leftover ascent or airborne flag.
		this.ascendTicks = 0;
		this.flyingWithRider = false;
		class_1309 target = this.method_5968();
		// A missing or dead target falls back to the superclass movement with the given input.
		if (target != null && target.method_5805()) {
			this.hoverNear(target);
		} else {
			super.method_6091(movementInput);
		}
	}

	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		return false;
	}

	/* ---- fly-AI driver ---- */

	/**
	 * Circles the dragon around a hover point above {@code target} and turns it
	 * to face the target.
	 */
	protected void hoverNear(class_1309 target) {
		// The angle grows 2.2° per call, so one orbit takes about 164 calls (360 / 2.2).
		this.hoverAngle += 2.2f;
		double radius = 10.0;
		// The hover point sits 6 above the target's Y and bobs ±2 with sin(field_6012 × 0.05). It
		// lies on a circle of radius 10 around the target.
		double height = target.method_23318() + 6.0 + Math.sin(this.field_6012 * 0.05) * 2.0;
		double tx = target.method_23317() + Math.cos(Math.toRadians(this.hoverAngle)) * radius;
		double tz = target.method_23321() + Math.sin(Math.toRadians(this.hoverAngle)) * radius;

		class_243 delta = new class_243(tx - this.method_23317(), height - this.method_23318(), tz - this.method_23321());
		double len = delta.method_1033();
		// Steering is skipped when the dragon is already at the point, which avoids dividing by a
		// near-zero length.
		if (len > 0.0001) {
			// The dragon accelerates toward the point at 0.10 × field_23720, while old velocity is
			// kept at 91%. With flying speed 0.66 that is 0.066 per call, and under steady pull
			// the speed settles near 0.066 / 0.09 ≈ 0.73.
			double speed = this.method_26825(class_5134.field_23720) * 0.10;
			class_243 accel = delta.method_1021(speed / len);
			this.method_18799(this.method_18798().method_1021(0.91).method_1019(accel));
		}

		// Moves by the resulting velocity here because this path does not call the superclass
		// movement.
		this.method_5784(class_1313.field_6308, this.method_18798());
		this.method_29242(false);

		double dx = target.method_23317() - this.method_23317();
		double dz = target.method_23321() - this.method_23321();
		// atan2(dz, dx) in degrees minus 90 gives the facing yaw. For example, a target straight
		// along +Z (dx 0, dz 1) gives 90 − 90 = 0.
		float yaw = (float) (class_3532.method_15349(dz, dx) * 180.0 / Math.PI) - 90.0f;
		this.method_36456(yaw);
		this.field_6283 = yaw;
		this.field_6241 = yaw;
		this.method_5988().method_6226(target, 60.0f, 60.0f);
		this.field_6017 = 0.0f;
	}

	/* ---- attack helpers ---- */

	protected void shootProjectile(class_1309 target, DragonProjectileType type) {
		// Spawns one projectile of the given type from this dragon toward the target, then plays
		// that type's launchSound at volume 2.
		DragonProjectileEntity projectile = new DragonProjectileEntity(ModEntities.DRAGON_PROJECTILE, this.method_37908(), this, target, type);
		this.method_37908().method_8649(projectile);
		this.method_5783(type.launchSound, 2.0f, 1.0f);
	}

	protected void breathAttack(class_1309 target, float maxDamage, DragonProjectileType flavor) {
		// Acts only within a method_5739 distance of 10; beyond that nothing happens. Callers
		// still play their sound afterwards in either case. Within range the full maxDamage is
		// dealt, fire is applied for 100 if flavor.ignites, and an effect is added only if
		// createEffectInstance is non-null.
		if (this.method_5739(target) <= 10.0) {
			class_1282 source = this.method_48923().method_48812(this);
			target.method_5643(source, maxDamage);
			if (flavor.ignites) {
				target.method_20803(100);
			}
			class_1293 effect = flavor.createEffectInstance();
			if (effect != null) {
				target.method_6092(effect);
			}
		}
	}

	/* ---- boss bar lifecycle ---- */

	@Override
	public void method_5837(class_3222 player) {
		super.method_5837(player);
		// Players reported here are added to the bar and those passed to method_5742 are removed,
		// so the viewer list mirrors these two callbacks.
		this.bossBar.method_14088(player);
	}

	@Override
	public void method_5742(class_3222 player) {
		super.method_5742(player);
		this.bossBar.method_14089(player);
	}

	@Override
	public void method_6078(class_1282 damageSource) {
		super.method_6078(damageSource);
		// Both method_6078 and method_36209 clear every viewer, so the bar cannot outlive either
		// event.
		this.bossBar.method_14094();
	}

	@Override
	public void method_36209() {
		super.method_36209();
		this.bossBar.method_14094();
	}

	public boolean method_5974(double distanceSquared) {
		// Always false in this class; EarthDragonEntity overrides it.
		return false;
	}

	public boolean method_5810() {
		return false;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Damage whose source has either class_8103 tag is refused with false before super runs.
		// All other damage goes to super unchanged.
		if (source.method_48789(class_8103.field_42250) || source.method_48789(class_8103.field_42251)) {
			return false;
		}
		return super.method_5643(source, amount);
	}
}
