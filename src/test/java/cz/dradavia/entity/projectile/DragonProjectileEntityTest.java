/*
 * Fires dragon projectiles from a Nekrovyr at a player and checks each type's impact: damage
 * credited to the owner, burning or a status effect, and an explosion whose power depends on the
 * type. A projectile on a class_638 world must do nothing on impact. A SOUL orb must reach a
 * player over server ticks, and the type must survive saving. The shot helper adds each projectile
 * to the world before method_7488 is called.
 */
package cz.dradavia.entity.projectile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.entity.boss.NekrovyrEntity;
import cz.dradavia.registry.ModEntities;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DragonProjectileEntityTest {
	@Test
	void impactHitsFromItsOwnerThenExplodes() {
		class_3218 world = TestHost.world();
		NekrovyrEntity owner = TestHost.spawn(world, ModEntities.NEKROVYR, 0, 80, 0);
		class_3222 target = TestHost.player(world, 0, 80, 10);
		DragonProjectileEntity fire = shot(world, owner, target, DragonProjectileType.FIRE);
		fire.method_7488(new class_3966(target));
		// The FIRE hit leaves 14, and ICE later brings it to 9, so each check is against a running
		// total.
		assertEquals(14, target.method_6032());
		assertSame(owner, target.method_6081().getAttacker());
		assertTrue(target.method_5809());
		class_1937.Explosion blast = world.explosions.get(0);
		// The blast must be centred on the projectile itself, with the projectile as its entity
		// and power 1.0.
		assertEquals(List.of(fire, fire.method_23317(), fire.method_23318(), fire.method_23321(), 1.0f),
			List.of(blast.entity(), blast.x(), blast.y(), blast.z(), blast.power()));
		assertTrue(fire.method_31481());
		shot(world, owner, target, DragonProjectileType.ICE).method_7488(new class_3966(target));
		assertEquals(9, target.method_6032());
		// ICE must add field_5909 with method_5584 of 150 and method_5578 of 1.
		assertEquals(List.of(150, 1), List.of(target.method_6112(class_1294.field_5909).method_5584(), target.method_6112(class_1294.field_5909).method_5578()));

		DragonProjectileEntity stray = shot(world, owner, target, DragonProjectileType.EARTH);
		// A block hit leaves the target's health alone; the EARTH blast is the third one recorded
		// and has power 1.2.
		stray.method_7488(new class_3965(stray.method_19538(), stray.method_24515()));
		assertEquals(9, target.method_6032());
		assertEquals(1.2f, world.explosions.get(2).power());
		assertTrue(stray.method_31481());

		// A projectile built on a class_638 world must neither take effect nor be removed on
		// impact.
		DragonProjectileEntity copy = new DragonProjectileEntity(ModEntities.DRAGON_PROJECTILE, new class_638(-64, 384));
		copy.method_7488(new class_3966(target));
		assertFalse(copy.method_31481());
		assertEquals(9, target.method_6032());
	}

	@Test
	void orbFliesIntoAStandingPlayerByServerTicks() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		// The block under the target lets it stand. Within 20 ticks the SOUL orb must reach it, be
		// removed and bring health below 20.
		world.method_8652(new class_2338(0, 79, 10), class_2246.field_9986.method_9564(), 3);
		class_3222 target = TestHost.player(world, 0, 80, 10);
		DragonProjectileEntity orb = shot(world, TestHost.spawn(world, ModEntities.NEKROVYR, 0, 80, 0), target, DragonProjectileType.SOUL);
		TestHost.tick(server, 20);
		assertTrue(orb.method_31481());
		assertTrue(target.method_6032() < 20);
	}

	@Test
	void typeSurvivesSaveAndAnyNumberMapsToAType() {
		class_3218 world = TestHost.world();
		DragonProjectileEntity saved = new DragonProjectileEntity(ModEntities.DRAGON_PROJECTILE, world);
		saved.setProjectileType(DragonProjectileType.SOUL);
		class_2487 nbt = saved.method_5647(new class_2487());
		DragonProjectileEntity loaded = new DragonProjectileEntity(ModEntities.DRAGON_PROJECTILE, world);
		loaded.method_5651(nbt);
		assertEquals(DragonProjectileType.SOUL, loaded.getProjectileType());
		// 7 must load as ACID and -1 as EARTH, so any stored number yields a type.
		nbt.method_10569("DragonProjectileType", 7);
		loaded.method_5651(nbt);
		assertEquals(DragonProjectileType.ACID, loaded.getProjectileType());
		nbt.method_10569("DragonProjectileType", -1);
		loaded.method_5651(nbt);
		assertEquals(DragonProjectileType.EARTH, loaded.getProjectileType());
	}

	private static DragonProjectileEntity shot(class_3218 world, NekrovyrEntity owner, class_3222 target, DragonProjectileType type) {
		DragonProjectileEntity shot = new DragonProjectileEntity(ModEntities.DRAGON_PROJECTILE, world, owner, target, type);
		world.method_8649(shot);
		return shot;
	}
}
