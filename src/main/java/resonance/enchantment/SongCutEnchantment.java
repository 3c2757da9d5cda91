/*
 * Defines a rare, three-level chest-armor enchantment that adds flat damage protection and cannot
 * share an item with the song flow enchantment. The category limits it to items in the
 * enchantable/chest_armor tag. SongFlowEnchantment holds the matching exclusion.
 */
package resonance.enchantment;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import resonance.init.ResonancesModEnchantments;

public class SongCutEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_song_cut", item -> Ingredient.of(ItemTags.create(ResourceLocation.parse("enchantable/chest_armor"))).test(new ItemStack(item)));

    public SongCutEnchantment() {
        // Only the chest slot is listed, so the protection counts only while the item is worn
        // there.
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 gives 11 and level 3 gives 31. The window to getMaxCost is always five wide.
        return 1 + (level) * 10;
    }

    @Override
    public int getMaxCost(int level) {
        return 6 + (level) * 10;
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }

    @Override
    public int getDamageProtection(int level, DamageSource source) {
        // The damage source is never checked, so every kind of damage gets the same value: level 1
        // gives 2 and level 3 gives 6. The game adds this to the protection from the wearer's
        // other enchantments.
        return level * 2;
    }

    @Override
    protected boolean checkCompatibility(Enchantment enchantment) {
        // Excludes SONG_FLOW, whose class excludes this one back. Both holders must be
        // registered before this runs.
        return super.checkCompatibility(enchantment) && !List.of(ResonancesModEnchantments.SONG_FLOW.get()).contains(enchantment);
    }
}
