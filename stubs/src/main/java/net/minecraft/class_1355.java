// Stand-in for Minecraft's GoalSelector: keeps each goal with its priority.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1355 {
	public record Entry(int priority, class_1352 goal) {
	}

	private final List<Entry> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new Entry(priority, goal));
	}

	public List<Entry> goals() {
		return Collections.unmodifiableList(goals);
	}
}
