/*
 * Defines a boss mob that can be tamed and ridden. Its right-click handler drives a three-step
 * gift chain, tracked in a synced integer, until the last gift makes the clicking player its
 * owner. The first player passenger steers it, whether the dragon is tamed or an empty-handed
 * player climbed onto it untamed. Jump input only sets a pending flag, which the travel method
 * spends on a grounded tick after turning the dragon to the rider's heading. A server-side boss
 * bar follows health every tick, gains and loses viewers as players start and stop tracking the
 * entity, and is emptied on death or removal; on death the shared spawn state is also told. The
 * gift stage is saved and restored under "TameStage".
 */
package cz.dradavia.entity.apex;

import cz.dradavia.world.apex.DragonGodSpawnState;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * The Dragon God — an apex boss that can be tamed and ridden.
 *
 * <h3>Taming</h3>
 * <ul>
 *   <li>Right-click with the NEXT gift of {@link #tameSequence()} to advance
 *       the stage.</li>
 *   <li>A wrong gift after the first one resets the chain.</li>
 *   <li>The last gift tames it and fully heals it.</li>
 * </ul>
 *
 * <h3>Riding</h3>
 * Once tamed, any non-sneaking player can mount it with a right-click; the
 * rider steers it on the ground. While untamed, an empty-handed player can
 * also climb on.
 */
public class DragonGodEntity extends class_1321 implements class_1316 {
	// Index of the next expected gift in the sequence.
	private static final class_2940<Integer> TAME_STAGE = class_2945.method_12791(DragonGodEntity.class, class_2943.field_13327);

	/**
	 * Server-side boss bar shared by every player currently tracking this dragon. Its fill is
	 * rewritten from health each server tick, and its colour changes once when the dragon is
	 * tamed.
	 */
	private final class_3213 bossBar = new class_3213(class_2561.method_43471("entity.dradavia.dragon_god"), class_1259.class_1260.field_5784, class_1259.class_1261.field_5795);

	/** Set by the rider's jump input; consumed on the next grounded travel tick. */
	private boolean jumpPending;

	/**
	 * Creates the dragon untamed with a 3.0 step height, so it walks up rises of three blocks
	 * without jumping, and sets 500 as its experience value.
	 */
	public DragonGodEntity(class_1299<? extends DragonGodEntity> entityType, class_1937 world) {
		super(entityType, world);
		// Starts untamed; the gift sequence tames it.
		this.method_6173(false);
		this.method_49477(3.0f);
		this.field_6194 = 500;
	}

	/**
	 * Attribute set for registration: 250,000 max health, 0.18 movement speed, 60 attack damage,
	 * 25 armor, 15 armor toughness, full knockback resistance and a 64-block follow range.
	 */
	public static class_5132.class_5133 createDragonGodAttributes() {
		return class_1321.method_26828()
				.method_26868(class_5134.field_23716, 250000.0D)
				.method_26868(class_5134.field_23719, 0.18D)
				.method_26868(class_5134.field_23721, 60.0D)
				.method_26868(class_5134.field_23724, 25.0D)
				.method_26868(class_5134.field_23725, 15.0D)
				.method_26868(class_5134.field_23718, 1.0D)
				.method_26868(class_5134.field_23717, 64.0D);
	}

	/**
	 * Registers the gift stage with the data tracker at 0, so clients see the same stage that the
	 * server advances in the interaction handler.
	 */
	@Override
	protected void method_5693() {
		super.method_5693();
		this.field_6011.method_12784(TAME_STAGE, 0);
	}

	/**
	 * Lower priority numbers win in the goal selector. Chasing and striking a target therefore
	 * preempts wandering, and looking at players within 32 blocks runs only when neither of those
	 * is active.
	 */
	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1366(this, 1.0D, true));
		this.field_6201.method_6277(2, new class_1379(this, 0.6D));
		this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 32.0F));
		this.field_6201.method_6277(4, new class_1376(this));
		// Untamed: attacks players that are not riding it.
		this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true, this::isValidAttackTarget));
	}

	/**
	 * Predicate for the player-targeting goal. It is false once the dragon is tamed, and false for
	 * a player who is its passenger, so a rider on an untamed dragon is never chosen.
	 */
	private boolean isValidAttackTarget(class_1309 entity) {
		return !this.method_6181() && !this.method_5626(entity);
	}

	/**
	 * Applies the same tamed and passenger filter to every targeting request, not just the player
	 * goal, before the inherited checks run.
	 */
	@Override
	public boolean method_18395(class_1309 target) {
		return !this.method_6181() && !this.method_5626(target) && super.method_18395(target);
	}

	/**
	 * Refuses leashing for every player.
	 */
	@Override
	public boolean method_5931(class_1657 player) {
		return false;
	}

	/**
	 * No item counts as food here, so inherited feeding and breeding logic never consumes a gift;
	 * the gift chain is the only item use.
	 */
	@Override
	public boolean method_6481(class_1799 stack) {
		return false;
	}

	/**
	 * Reads the synced stage. 0 means no gift has been accepted yet, and the interaction handler
	 * resets it to 0 on taming.
	 */
	public int getTameStage() {
		return this.field_6011.method_12789(TAME_STAGE);
	}

	/**
	 * The gift sequence. Each gift advances the stage by one; only the final
	 * one tames.
	 */
	private static class_1792[] tameSequence() {
		// A fresh array is built on each call. Its length of 3 is both the number of gifts and the
		// stage value at which taming happens.
		return new class_1792[] {
				class_1802.field_8477,
				class_1802.field_8687,
				class_1802.field_8759,
		};
	}

	/**
	 * Right-click handler with three branches. Tamed dragons are mounted, untamed ones advance or
	 * reset the gift chain, and an empty hand on an untamed dragon climbs aboard. Server-side
	 * effects are gated on the client flag, while both sides return the same success result.
	 */
	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		if (this.method_6181()) {
			// Tamed: a non-sneaking player mounts it.
			if (!player.method_21823() && !this.method_5782()) {
				// Mounting happens on the server only. It first makes the dragon stand, clears its
				// target and stops its pathing, so it does not keep chasing with a rider aboard.
				if (!this.method_37908().field_9236) {
					this.method_24346(false);
					this.method_5980(null);
					this.field_6189.method_6340();
					player.method_5804(this);
				}
				return class_1269.method_29236(this.method_37908().field_9236);
			}
			// Sneaking players, or a dragon that already carries someone, fall through to the
			// inherited handling.
			return super.method_5992(player, hand);
		}

		class_1799 stack = player.method_5998(hand);
		class_1792[] sequence = tameSequence();
		// Worked example: at stage 0, holding the first gift matches sequence[0] and the stage
		// becomes 1. At stage 2, the third gift makes nextStage 3, which equals the length and
		// tames the dragon.
		int stage = this.getTameStage();

		// The next gift in the sequence advances the stage.
		if (stage < sequence.length && stack.method_31574(sequence[stage])) {
			if (!this.method_37908().field_9236) {
				// Creative players keep the item; everyone else spends one per accepted gift.
				if (!player.method_31549().field_7477) {
					stack.method_7934(1);
				}
				int nextStage = stage + 1;
				this.field_6011.method_12778(TAME_STAGE, nextStage);
				this.method_5783(class_3417.field_14709, 1.0f, 0.6f);
				this.spawnGiftParticles();

				if (nextStage >= sequence.length) {
					// Final gift: tame it.
					this.method_6170(player);
					this.method_6173(true);
					// Resets the stage to 0 after taming, so a tamed dragon stores 0. The dragon
					// then drops its target and heals to full health, and entity status 7 is sent
					// to clients.
					this.field_6011.method_12778(TAME_STAGE, 0);
					this.method_5980(null);
					this.method_6033(this.method_6063());
					this.method_37908().method_8421(this, (byte) 7);
					// Switches the boss bar colour as the visible sign that taming took effect.
					this.bossBar.method_5416(class_1259.class_1260.field_5785);
				}
			}
			// Returned on both sides for a matching gift, even though only the server changes
			// state.
			return class_1269.method_29236(this.method_37908().field_9236);
		}

		// Wrong / out-of-order gift breaks the chain (must re-offer from the start).
		if (!stack.method_7960() && stage > 0 && !this.method_37908().field_9236) {
			// Reached only with a non-empty stack that is not the expected gift while a chain has
			// already started; at stage 0 a wrong item skips this branch. The offending item is
			// not consumed, and the player must offer the first gift again.
			this.field_6011.method_12778(TAME_STAGE, 0);
			this.method_37908().method_8421(this, (byte) 6);
			this.method_5783(class_3417.field_15008, 1.0f, 0.6f);
			return class_1269.method_29236(false);
		}

		// Empty hand: climb onto the untamed dragon.
		if (stack.method_7960() && !player.method_21823() && !this.method_5782()) {
			// Unlike the tamed branch, this does not clear the sitting state. Because the target
			// filter excludes passengers, the rider is not attacked.
			if (!this.method_37908().field_9236) {
				this.method_5980(null);
				this.field_6189.method_6340();
				player.method_5804(this);
			}
			return class_1269.method_29236(this.method_37908().field_9236);
		}
		// Anything else, such as a wrong item at stage 0 or a sneaking player, gets the inherited
		// behaviour.
		return super.method_5992(player, hand);
	}

	/** The riding player controls the dragon. */
	@Nullable
	@Override
	public class_1309 method_5642() {
		// Any player who is the first passenger steers, owner or not. A passenger that is not a
		// player leaves the dragon uncontrolled.
		class_1297 passenger = this.method_31483();
		if (passenger instanceof class_1657 player) {
			return player;
		}
		return null;
	}

	/** Rider seat height above the dragon's feet. */
	@Override
	public double method_5621() {
		// Fixed height that does not scale with size; the seat's y also adds the passenger's own
		// offset.
		return 33.5D;
	}

	/**
	 * Seat the rider on the dragon's back, shifted behind the body centre
	 * along the body yaw.
	 */
	@Override
	protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
		if (!this.method_5626(passenger)) {
			return;
		}
		// Converts degrees to radians. Worked example: at body yaw 0, sin is 0 and cos is 1, so
		// the rider sits at the dragon's x and 3.5 blocks toward negative z. At yaw 90 the shift
		// is 3.5 blocks toward positive x.
		final float yawRad = this.field_6283 * 0.017453292F;
		final double backOffset = 3.5D;
		double x = this.method_23317() + class_3532.method_15374(yawRad) * backOffset;
		double z = this.method_23321() - class_3532.method_15362(yawRad) * backOffset;
		double y = this.method_23318() + this.method_5621() + passenger.method_5678();
		positionUpdater.accept(passenger, x, y, z);
	}

	@Override
	public boolean method_6153() {
		// Jumping is offered to the rider whenever anything rides the dragon, tamed or not.
		return this.method_5782();
	}

	@Override
	public void method_6154(int strength) {
		// A positive strength while grounded queues one jump. Input given in mid-air is dropped
		// rather than kept for landing.
		if (strength > 0 && this.method_24828()) {
			this.jumpPending = true;
		}
	}

	@Override
	public void method_6155(int height) {
		// Queues a jump regardless of height, again only when grounded.
		if (this.method_24828()) {
			this.jumpPending = true;
		}
	}

	/**
	 * Nothing to undo here: a queued jump stays pending until the next grounded travel tick spends
	 * it.
	 */
	@Override
	public void method_6156() {
	}

	/**
	 * Rider steering: the dragon turns with the player, walks at boosted
	 * speed and jumps when the rider asks for it while grounded.
	 */
	@Override
	public void method_6091(class_243 movementInput) {
		// A dead dragon skips movement entirely.
		if (!this.method_5805()) {
			return;
		}
		class_1309 controller = this.method_5642();
		// With no passengers or no player controller, inherited AI movement runs.
		if (!this.method_5782() || !(controller instanceof class_1657 player)) {
			super.method_6091(movementInput);
			return;
		}

		// Copies the rider's yaw into the current, previous, body and head yaw so the dragon faces
		// where the player looks, and takes half of the rider's pitch.
		this.method_36456(player.method_36454());
		this.field_5982 = this.method_36454();
		this.method_36457(player.method_36455() * 0.5F);
		this.method_5710(this.method_36454(), this.method_36455());
		this.field_6283 = this.method_36454();
		this.field_6241 = this.field_6283;
		// Reads the rider's movement input. Strafing is halved, and any non-positive forward input
		// is halved too, so full reverse input of -1 becomes -0.5.
		float forward = player.field_6250;
		float strafe = player.field_6212 * 0.5F;
		// Backing up is slower.
		if (forward <= 0.0F) {
			forward *= 0.5F;
		}
		// The pending jump fires only if the dragon is on the ground at travel time, and is
		// cleared once used.
		if (this.jumpPending && this.method_24828()) {
			this.method_6043();
			this.jumpPending = false;
		}
		// Only the side that updates this entity's movement applies the input, at 1.8 times base
		// speed (0.18 × 1.8 = 0.324). The other side zeroes its velocity.
		if (this.method_5787()) {
			this.method_6125((float) this.method_26825(class_5134.field_23719) * 1.8F);
			// Vertical input passes through unchanged; x carries strafe and z carries forward.
			super.method_6091(new class_243(strafe, movementInput.field_1351, forward));
		} else {
			this.method_18799(class_243.field_1353);
		}
		this.method_36974();
	}

	// --------------------------------------------------------------------- //
	//  Gifts
	// --------------------------------------------------------------------- //

	private void spawnGiftParticles() {
		// Particles are sent only from a server world. The 25 particles spread 1.5 blocks on each
		// axis around a point 0.6 of the way up the body.
		if (this.method_37908() instanceof class_3218 serverWorld) {
			serverWorld.method_14199(class_2398.field_11220,
					this.method_23317(), this.method_23323(0.6D), this.method_23321(),
					25, 1.5D, 1.5D, 1.5D, 0.3D);
		}
	}

	// --------------------------------------------------------------------- //
	//  Boss bar
	// --------------------------------------------------------------------- //

	@Override
	public void method_5773() {
		// Updates the boss bar fill on the server every tick; for example, 125,000 of 250,000
		// health shows half.
		super.method_5773();
		if (!this.method_37908().field_9236) {
			this.bossBar.method_5408(this.method_6032() / this.method_6063());
		}
	}

	@Override
	public void method_5837(class_3222 player) {
		// Adds a player to the boss bar when they begin tracking the dragon, and the matching
		// override below removes them, so only players who track it see the bar.
		super.method_5837(player);
		this.bossBar.method_14088(player);
	}

	@Override
	public void method_5742(class_3222 player) {
		super.method_5742(player);
		this.bossBar.method_14089(player);
	}

	@Override
	public void method_6078(class_1282 source) {
		// Empties the bar's viewer list on death and records the death in the shared spawn state
		// for the dragon's world.
		super.method_6078(source);
		this.bossBar.method_14094();
		// Record the death in the spawn state.
		DragonGodSpawnState.markDead(this.method_37908());
	}

	@Override
	public void method_36209() {
		// Removal also clears the bar's viewers, so none keep a stale bar.
		super.method_36209();
		this.bossBar.method_14094();
	}

	// --------------------------------------------------------------------- //
	//  Persistence + breeding (none)
	// --------------------------------------------------------------------- //

	@Override
	public class_1924 method_48926() {
		return this.method_37908();
	}

	@Override
	public boolean method_5974(double distanceSquared) {
		// Never despawns when players are far away.
		return false;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Only the gift stage is written here; tame state and owner come from the inherited save.
		nbt.method_10569("TameStage", this.getTameStage());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// A missing key reads as 0, so data without it starts with no gift chain in progress.
		this.field_6011.method_12778(TAME_STAGE, nbt.method_10550("TameStage"));
	}

	@Nullable
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 mate) {
		// Never produces offspring.
		return null;
	}
}
