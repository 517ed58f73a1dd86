// Stand-in for Minecraft's ActiveTargetGoal: a plain holder of the target class and filter; the game's AI goals are not rebuilt.
package net.minecraft;

import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public class class_1400<T extends class_1309> extends class_1352 {
	private final Class<T> targetClass;
	@Nullable private final Predicate<class_1309> targetPredicate;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this(mob, targetClass, checkVisibility, null);
	}

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, @Nullable Predicate<class_1309> targetPredicate) {
		super(mob);
		this.targetClass = targetClass;
		this.targetPredicate = targetPredicate;
	}

	/** Whether this goal would pick the entity: its class, its filter and the mob's own canTarget. */
	public boolean accepts(class_1309 entity) {
		return targetClass.isInstance(entity) && (targetPredicate == null || targetPredicate.test(entity)) && mob.method_18395(entity);
	}
}
