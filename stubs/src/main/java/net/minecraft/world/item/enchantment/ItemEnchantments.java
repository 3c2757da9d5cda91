// Stand-in for Minecraft's ItemEnchantments: the enchantments on an item stack, with their levels.
package net.minecraft.world.item.enchantment;

import java.util.Map;

public record ItemEnchantments(Map<Enchantment, Integer> levels) {
}
