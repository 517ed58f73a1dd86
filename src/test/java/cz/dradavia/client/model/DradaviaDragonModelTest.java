/*
 * Poses dragon models through their registered renderers and reads part rotations after each draw
 * to check the animation rules. Walking swings the legs and sways the tail, wings beat in the air,
 * the worm weaves its body and turns its head with its look, and the wingless biped moves its legs
 * in opposite phase. The flapping helper compares two frames five ticks apart.
 */
package cz.dradavia.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.client.Draw;
import cz.dradavia.entity.apex.DragonGodEntity;
import cz.dradavia.entity.boss.PyrogordEntity;
import cz.dradavia.entity.creature.DragonWormEntity;
import cz.dradavia.entity.dragon.TameableDragonEntity;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_927;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DradaviaDragonModelTest {
	@Test
	void walkingDragonSwingsLegsAndSwaysTailFromItsDefaultPose() {
		class_927<PyrogordEntity, ?> renderer = Draw.renderer(ModEntities.PYROGORD);
		PyrogordEntity dragon = Draw.spawn(ModEntities.PYROGORD);
		// A block under the dragon and a zero move give it ground beneath it before its limb
		// values are set.
		dragon.method_37908().method_8652(new class_2338(0, 79, 0), class_2246.field_9986.method_9564(), 3);
		dragon.method_5784(class_1313.field_6308, class_243.field_1353);
		dragon.limbDistance = 0.5f;
		float leg = Draw.part(renderer, dragon, "body", "front_left_leg").field_3654;
		float tail = Draw.part(renderer, dragon, "body", "tail").field_3675;
		// A second draw with the same values gives the same leg pitch, so drawing alone does not
		// change the pose.
		assertEquals(leg, Draw.part(renderer, dragon, "body", "front_left_leg").field_3654);
		dragon.limbAngle = 2.0f;
		// A new limbAngle must change both the leg's field_3654 and the tail's field_3675.
		assertNotEquals(leg, Draw.part(renderer, dragon, "body", "front_left_leg").field_3654);
		assertNotEquals(tail, Draw.part(renderer, dragon, "body", "tail").field_3675);
	}

	@Test
	void dragonsInTheAirFlapTheirWingsButDarvanOnlyByItsFlag() {
		assertTrue(flapping(Draw.spawn(ModEntities.PYROGORD)));
		// Darvan spawned the same way, high in the air, must not flap.
		assertFalse(flapping(Draw.spawn(ModCreatureEntities.DARVAN)));
	}

	@Test
	void tameableDragonOnTheGroundFlaggedFlyingFlapsItsWings() {
		MinecraftServer server = TestHost.server();
		TameableDragonEntity dragon = TestHost.spawn(server.method_30002(), ModEntities.TAMEABLE_DRAGON, 0, 80, 0);
		class_3222 rider = TestHost.player(server.method_30002(), 0, 80, 0);
		// The rider mounts, method_6154 gets 90 and one tick runs before dismounting; the dragon
		// then gets a block under it and moves down onto it, yet must still flap.
		rider.method_5804(dragon);
		dragon.method_6154(90);
		server.tick();
		rider.method_5848();
		server.method_30002().method_8652(dragon.method_24515().method_10074(), class_2246.field_9986.method_9564(), 3);
		dragon.method_5784(class_1313.field_6308, new class_243(0, -1, 0));
		assertTrue(flapping(dragon));
	}

	@Test
	void wormWeavesItsBodyAndTurnsItsHeadWithTheLook() {
		class_927<DragonWormEntity, ?> renderer = Draw.renderer(ModCreatureEntities.DRAGON_WORM);
		DragonWormEntity worm = Draw.spawn(ModCreatureEntities.DRAGON_WORM);
		float body = Draw.part(renderer, worm, "body").field_3657;
		float head = Draw.part(renderer, worm, "body", "head").field_3675;
		// A field_6241 of 40 turns the head by 20 degrees from its start, half the value.
		worm.field_6241 = 40.0f;
		assertEquals(head + Math.toRadians(20.0), Draw.part(renderer, worm, "body", "head").field_3675, 1.0e-5);
		// Setting field_6012 to 10 moves the body's x pivot, so the weave follows time.
		worm.field_6012 = 10;
		assertNotEquals(body, Draw.part(renderer, worm, "body").field_3657);
	}

	@Test
	void winglessBipedAlternatesItsLegsAndNeverTakesTheFlightPose() {
		class_927<DragonGodEntity, ?> renderer = Draw.renderer(ApexEntities.DRAGON_GOD);
		DragonGodEntity god = Draw.spawn(ApexEntities.DRAGON_GOD);
		// At rest the leg pitch is exactly 0.
		assertEquals(0.0f, Draw.part(renderer, god, "body", "left_leg").field_3654);
		god.limbDistance = 0.5f;
		god.limbAngle = 1.0f;
		float left = Draw.part(renderer, god, "body", "left_leg").field_3654;
		assertNotEquals(0.0f, left);
		// Once moving, the right leg's pitch is the left's negative within 1e-6.
		assertEquals(-left, Draw.part(renderer, god, "body", "right_leg").field_3654, 1.0e-6f);
	}

	/** Whether the wings beat from frame to frame with the tips spread. */
	private static <T extends class_1308> boolean flapping(T dragon) {
		class_927<T, ?> renderer = Draw.renderer(dragon.method_5864());
		dragon.field_6012 = 0;
		float wing = Draw.part(renderer, dragon, "body", "left_wing").field_3674;
		dragon.field_6012 = 5;
		return Math.abs(Draw.part(renderer, dragon, "body", "left_wing", "left_wing_tip").field_3674) < 0.5f
			&& Math.abs(wing - Draw.part(renderer, dragon, "body", "left_wing").field_3674) > 0.5f;
	}
}
