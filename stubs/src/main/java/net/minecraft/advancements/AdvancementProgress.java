// Stand-in for Minecraft's AdvancementProgress: which criteria a player has met.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(AdvancementHolder advancement) {
		remaining = new LinkedHashSet<>(advancement.criteria());
	}

	/**
	 * Every criterion needed here; Minecraft needs one per requirement group.
	 */
	public boolean isDone() {
		return remaining.isEmpty();
	}

	public Iterable<String> getRemainingCriteria() {
		return new ArrayList<>(remaining);
	}

	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}

}
