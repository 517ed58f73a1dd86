/*
 * Exercises the Darvan creature on a test server. A first rider claims it and a second player is
 * then turned away. Once ridden, it flies in the rider's facing after method_6155 is called and a
 * tick runs, and it stops flying when the rider leaves. The second test checks which damage
 * sources it refuses and that only the generic hit lowers its health.
 */
package cz.dradavia.entity.creature;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DarvanEntityTest {
	@Test
	void anyPlayerMountsAndFliesItUntilUnridden() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		class_3222 rider = TestHost.player(world, 0, 64, 0);
		class_3222 other = TestHost.player(world, 0, 64, 4);
		DarvanEntity darvan = TestHost.spawn(world, ModCreatureEntities.DARVAN, 2, 64, 0);
		// The first method_5992 call is made with method_5660 set to true, and the assertion
		// expects no vehicle, so that state must keep the player off.
		rider.method_5660(true);
		darvan.method_5992(rider, class_1268.field_5808);
		assertNull(rider.method_5854());
		rider.method_5660(false);
		darvan.method_5992(rider, class_1268.field_5808);
		darvan.method_5992(other, class_1268.field_5808);
		assertSame(darvan, rider.method_5854());
		assertNull(other.method_5854());

		rider.method_36456(90.0f);
		rider.field_6250 = 1.0f;
		darvan.method_6155(40);
		server.tick();
		assertTrue(darvan.isFlying() && darvan.method_5740());
		assertEquals(90.0f, darvan.method_36454());
		// Yaw 90 with forward input 1 must leave x below the spawn value 2 and y above 64 after
		// one tick.
		assertTrue(darvan.method_23318() > 64 && darvan.method_23317() < 2);
		rider.method_5848();
		server.tick();
		assertFalse(darvan.isFlying() || darvan.method_5740());
	}

	@Test
	void refusesTaggedDamageAndIgnoresFalls() {
		DarvanEntity darvan = TestHost.spawn(TestHost.world(), ModCreatureEntities.DARVAN, 0, 64, 0);
		assertFalse(darvan.method_5643(new class_1282("tagged", null, null, class_8103.field_42250), 5.0f));
		assertFalse(darvan.method_5747(20.0f, 1.0f, new class_1282("fall", null, null)));
		// 24 is the health expected after both refused calls; the generic hit of 5 then leaves 19.
		assertEquals(24.0f, darvan.method_6032());
		assertTrue(darvan.method_5643(new class_1282("generic", null, null), 5.0f));
		assertEquals(19.0f, darvan.method_6032());
	}
}
