/*
 * Defines a rare, ten-level enchantment for main-hand weapons. It cannot share an item with the
 * resonance edge enchantment and is never offered in villager trades. Its item filter, cost window
 * and exclusion rule mirror ResonanceEdgeEnchantment, which excludes this enchantment in return.
 */
package resonance.enchantment;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import resonance.init.ResonancesModEnchantments;

public class MuteEnchantment extends Enchantment {
    /**
     * The category wraps each item in a fresh stack and tests it against the enchantable/weapon
     * item tag. With no namespace given, that tag resolves under minecraft.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_mute", item -> Ingredient.of(ItemTags.create(ResourceLocation.parse("enchantable/weapon"))).test(new ItemStack(item)));

    public MuteEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 gives 11 and level 10 gives 101. This stays five below getMaxCost at every level.
        return 1 + (level) * 10;
    }

    @Override
    public int getMaxCost(int level) {
        return 6 + (level) * 10;
    }

    @Override
    public int getMaxLevel() {
        return 10;
    }

    @Override
    protected boolean checkCompatibility(Enchantment enchantment) {
        // The RESONANCE_EDGE holder is read on every check, so this only works once registration
        // has filled it.
        return super.checkCompatibility(enchantment) && !List.of(ResonancesModEnchantments.RESONANCE_EDGE.get()).contains(enchantment);
    }

    @Override
    public boolean isTradeable() {
        return false;
    }
}
