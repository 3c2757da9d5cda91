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
    /**
     * Accepts items in the minecraft:enchantable/chest_armor tag, matching the CHEST slot passed
     * below.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_song_cut", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/chest_armor"))).test(new ItemStack(item)));

    public SongCutEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 11 and level 3 gives 31. The window to m_6175_ is always five wide.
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
        // Grows linearly with level: 2, 4 and 6 for levels 1 to 3, whatever the source.
        return level * 2;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Excludes SONG_FLOW, whose class excludes this one back. Both RegistryObjects must be
        // registered before this runs.
        return super.m_5975_(enchantment) && !List.of(ResonancesModEnchantments.SONG_FLOW.get()).contains(enchantment);
    }
}
