/*
 * Checks the four resonance enchantments against one another, then against their levels, costs and
 * protection, then on a worn item. MUTE and RESONANCE_EDGE exclude each other, as do SONG_FLOW and
 * SONG_CUT, and MUTE is not compatible with itself, while pairs taken across the two groups
 * combine. The last test puts SONG_CUT 3 on a new player's chest slot and checks the health left
 * after a 10-point generic hit.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.fml.host.Host;

class ResonancesModEnchantmentsTest {
	@Test
	void pairsExcludeEachOtherAndOthersCombine() {
		Host.boot();
		Enchantment mute = ResonancesModEnchantments.MUTE.get();
		Enchantment edge = ResonancesModEnchantments.RESONANCE_EDGE.get();
		Enchantment flow = ResonancesModEnchantments.SONG_FLOW.get();
		Enchantment cut = ResonancesModEnchantments.SONG_CUT.get();
		assertFalse(mute.isCompatibleWith(edge));
		assertFalse(edge.isCompatibleWith(mute));
		assertFalse(flow.isCompatibleWith(cut));
		assertFalse(cut.isCompatibleWith(flow));
		// An enchantment is not compatible with itself.
		assertFalse(mute.isCompatibleWith(mute));
		assertTrue(mute.isCompatibleWith(flow));
		assertTrue(edge.isCompatibleWith(cut));
	}

	@Test
	void costsAndLevelsFollowEachEnchantment() {
		Host.boot();
		Enchantment mute = ResonancesModEnchantments.MUTE.get();
		assertEquals(10, mute.getMaxLevel());
		// At level 10, MUTE costs between 101 and 106, a spread of 5.
		assertEquals(101, mute.getMinCost(10));
		assertEquals(106, mute.getMaxCost(10));
		assertFalse(mute.isTradeable());
		assertEquals(4, ResonancesModEnchantments.RESONANCE_EDGE.get().getMaxLevel());
		assertEquals(41, ResonancesModEnchantments.RESONANCE_EDGE.get().getMinCost(4));
		assertEquals(3, ResonancesModEnchantments.SONG_CUT.get().getMaxLevel());
		// For these values, protection is twice the level: SONG_CUT 3 gives 6 and SONG_FLOW 2
		// gives 4. A null damage source is accepted.
		assertEquals(6, ResonancesModEnchantments.SONG_CUT.get().getDamageProtection(3, null));
		assertEquals(4, ResonancesModEnchantments.SONG_FLOW.get().getDamageProtection(2, null));
		assertTrue(ResonancesModEnchantments.SONG_FLOW.get().isTradeable());
	}

	@Test
	void songCutOnTheWornChestItemTakesOffPartOfTheDamage() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		// The stand-in holds no chest armour; the game counts the enchantments of whatever is worn
		ItemStack chest = new ItemStack(Items.ARROW);
		// The enchantment component is set directly on the stack, so no check is made on whether
		// the item accepts it.
		chest.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Map.of(ResonancesModEnchantments.SONG_CUT.get(), 3)));
		player.setItemSlot(EquipmentSlot.CHEST, chest);
		player.hurt(new DamageSource(Host.level().holderOrThrow(DamageTypes.GENERIC)), 10);
		// Protection 6 cuts damage by 6 / 25 = 24%, so 10 becomes 7.6 and a fresh player at 20
		// health drops to 12.4.
		assertEquals(12.4f, player.getHealth(), 0.001f);
	}
}
