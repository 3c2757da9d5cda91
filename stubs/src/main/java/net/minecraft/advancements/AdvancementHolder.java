// Stand-in for Minecraft's AdvancementHolder: an advancement and its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * The real record holds an Advancement, not a list of criteria.
 */
public record AdvancementHolder(ResourceLocation id, List<String> criteria) {
}
