/*
 * Poses the jade golem through its renderer and reads back the rotations of named model parts, so
 * each assertion ties one entity value to one part angle; as the last check shows, each Draw.part
 * read reflects the values set before it.
 */
package cz.dradavia.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import cz.dradavia.client.Draw;
import cz.dradavia.entity.apex.JadeGolemEntity;
import cz.dradavia.registry.apex.ModApexEntities;

import net.minecraft.class_927;

import org.junit.jupiter.api.Test;

class JadeGolemEntityModelTest {
	@Test
	void golemSwingsItsLimbsWithItsWalkAndTurnsItsHeadWithTheLook() {
		class_927<JadeGolemEntity, ?> renderer = Draw.renderer(ModApexEntities.JADE_GOLEM);
		JadeGolemEntity golem = Draw.spawn(ModApexEntities.JADE_GOLEM);
		golem.limbDistance = 0.5f;
		golem.limbAngle = 1.0f;
		golem.field_6241 = 30.0f;
		golem.method_36457(-20.0f);
		float leg = Draw.part(renderer, golem, "left_leg").field_3654;
		assertNotEquals(0.0f, leg);
		assertEquals(-leg, Draw.part(renderer, golem, "right_leg").field_3654, 1.0e-6f);
		// The arm swings against the leg and is scaled by 0.85/1.15, so a leg at 0.1 gives an arm
		// at about -0.0739.
		assertEquals(-leg * 0.85f / 1.15f, Draw.part(renderer, golem, "left_arm").field_3654, 1.0e-6f);
		assertEquals(Math.toRadians(30.0), Draw.part(renderer, golem, "head").field_3675, 1.0e-6);
		assertEquals(Math.toRadians(-20.0), Draw.part(renderer, golem, "head").field_3654, 1.0e-6);
		golem.limbDistance = 0.0f;
		assertEquals(0.0f, Draw.part(renderer, golem, "left_leg").field_3654);
	}
}
