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
     * Accepts any item whose default stack is in the minecraft:enchantable/weapon tag. A new tag
     * ingredient and stack are built on every test.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("resonances_mute", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("enchantable/weapon"))).test(new ItemStack(item)));

    public MuteEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 11 and level 10 gives 101. This stays five below m_6175_ at every level.
        return 1 + (level) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return 6 + (level) * 10;
    }

    @Override
    public int m_6586_() {
        return 10;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Excludes RESONANCE_EDGE on top of the parent check. ResonanceEdgeEnchantment excludes
        // this one too, so the pair stays symmetric. This needs the registry populated before it
        // is called.
        return super.m_5975_(enchantment) && !List.of(ResonancesModEnchantments.RESONANCE_EDGE.get()).contains(enchantment);
    }

    @Override
    public boolean m_6594_() {
        return false;
    }
}
