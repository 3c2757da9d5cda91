/*
 * Defines an uncommon, four-level enchantment for main-hand weapons that cannot be combined with
 * the mute enchantment. The game reads the cost methods to decide which enchanting levels can roll
 * each level. It uses the category to decide which items accept the enchantment, and
 * checkCompatibility when combining enchantments.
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

public class ResonanceEdgeEnchantment extends Enchantment {
    /**
     * Accepts any item in the enchantable/weapon tag, and builds a new Ingredient and ItemStack
     * for each test.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_resonance_edge", item -> Ingredient.of(ItemTags.create(ResourceLocation.parse("enchantable/weapon"))).test(new ItemStack(item)));

    public ResonanceEdgeEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 gives 11 and level 4 gives 41. getMaxCost is always five higher.
        return 1 + (level) * 10;
    }

    @Override
    public int getMaxCost(int level) {
        return 6 + (level) * 10;
    }

    @Override
    public int getMaxLevel() {
        return 4;
    }

    @Override
    protected boolean checkCompatibility(Enchantment enchantment) {
        // Besides the base check, this rejects MUTE, which is read from its holder at call time.
        return super.checkCompatibility(enchantment) && !List.of(ResonancesModEnchantments.MUTE.get()).contains(enchantment);
    }
}
