/*
 * Spawns one jade golem and checks its health, its attribute values against createAttributes, the
 * sounds it returns and plays, and the goals in both selectors. goals turns a selector into
 * strings made of the priority and the goal's simple class name, so each expected list fixes
 * order, priority and class together.
 */
package cz.dradavia.entity.apex;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.apex.ModApexEntities;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1355;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class JadeGolemEntityTest {
	@Test
	void spawnsWithItsAttributesSoundsAndGoals() {
		class_3218 world = TestHost.world();
		JadeGolemEntity golem = TestHost.spawn(world, ModApexEntities.JADE_GOLEM, 0, 64, 0);
		assertEquals(600.0f, golem.method_6032());
		assertEquals(15.0, golem.method_26825(class_5134.field_23721));
		assertEquals(12.0, golem.method_26825(class_5134.field_23724));
		// Every attribute in the built container must read the same on the live golem, so spawning
		// keeps the values from createAttributes.
		JadeGolemEntity.createAttributes().method_26866().values()
			.forEach((attribute, value) -> assertEquals(value, golem.method_26825(attribute)));

		assertEquals(class_3417.field_14959, golem.method_5994());
		assertEquals(class_3417.field_14959, golem.method_6011(new class_1282("generic", null, null)));
		assertEquals(class_3417.field_15055, golem.method_6002());
		golem.method_5712(golem.method_24515(), class_2246.field_10225.method_9564());
		// method_5712 plays its sound through the world, whose recording must show field_15233
		// first, at volume 1.
		assertEquals(class_3417.field_15233, world.sounds.get(0).sound());
		assertEquals(1.0f, world.sounds.get(0).volume());

		assertEquals(List.of("1 class_1347", "2 class_1366", "8 class_1394", "9 class_1361", "10 class_1376"), goals(golem.goalSelector()));
		assertEquals(List.of("1 class_1399", "2 class_1400"), goals(golem.targetSelector()));
	}

	private static List<String> goals(class_1355 selector) {
		return selector.goals().stream().map(e -> e.priority() + " " + e.goal().getClass().getSimpleName()).toList();
	}
}
