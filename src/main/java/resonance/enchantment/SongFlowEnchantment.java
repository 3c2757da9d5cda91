/*
 * Defines a rare, three-level chest-armor enchantment whose values match SongCutEnchantment
 * exactly: the same item tag, slot, cost window and protection. The two differ only in registry
 * name, and each rejects the other in checkCompatibility.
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

public class SongFlowEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_song_flow", item -> Ingredient.of(ItemTags.create(ResourceLocation.parse("enchantable/chest_armor"))).test(new ItemStack(item)));

    public SongFlowEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 gives 11 and level 3 gives 31, five below getMaxCost.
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
        // Applies to any damage source, since the source is ignored; level 2 yields 4 protection
        // points.
        return level * 2;
    }

    @Override
    protected boolean checkCompatibility(Enchantment enchantment) {
        // Reading SONG_CUT before its holder is bound would fail, so this check only works once
        // all the enchantments exist.
        return super.checkCompatibility(enchantment) && !List.of(ResonancesModEnchantments.SONG_CUT.get()).contains(enchantment);
    }
}
