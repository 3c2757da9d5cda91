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
    /**
     * Same chest_armor tag test as SongCutEnchantment, with its own unique category name.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_song_flow", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/chest_armor"))).test(new ItemStack(item)));

    public SongFlowEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 11 and level 3 gives 31, five below m_6175_.
        return 1 + (level) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return 6 + (level) * 10;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public int m_7205_(int level, DamageSource source) {
        // Identical to SongCutEnchantment: 2 per level for any damage source.
        return level * 2;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Counterpart of SongCutEnchantment's exclusion. Keep the two lists in step.
        return super.m_5975_(enchantment) && !List.of(ResonancesModEnchantments.SONG_CUT.get()).contains(enchantment);
    }
}
