/*
 * Defines a very rare main-hand enchantment whose category accepts only items in the weapon tag,
 * and which villagers can never offer in trades.
 */
package resonance.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AstralEnchantment extends Enchantment {
    /**
     * The category test wraps each item in a one-count stack, because the tag check works on
     * stacks; the unprefixed path resolves in the minecraft namespace.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_astral", item -> Ingredient.of(ItemTags.create(ResourceLocation.parse("enchantable/weapon"))).test(new ItemStack(item)));

    public AstralEnchantment() {
        super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int getMinCost(int level) {
        // Cost rises 10 per level in a window 5 wide: level 1 spans 11 to 16.
        return 1 + (level) * 10;
    }

    @Override
    public int getMaxCost(int level) {
        return 6 + (level) * 10;
    }

    @Override
    public boolean isTradeable() {
        return false;
    }
}
