package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.enchantment.Enchantment;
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
		assertFalse(mute.isCompatibleWith(mute));
		assertTrue(mute.isCompatibleWith(flow));
		assertTrue(edge.isCompatibleWith(cut));
	}

	@Test
	void costsAndLevelsFollowEachEnchantment() {
		Host.boot();
		Enchantment mute = ResonancesModEnchantments.MUTE.get();
		assertEquals(10, mute.getMaxLevel());
		assertEquals(101, mute.getMinCost(10));
		assertEquals(106, mute.getMaxCost(10));
		assertFalse(mute.isTradeable());
		assertEquals(4, ResonancesModEnchantments.RESONANCE_EDGE.get().getMaxLevel());
		assertEquals(41, ResonancesModEnchantments.RESONANCE_EDGE.get().getMinCost(4));
		assertEquals(3, ResonancesModEnchantments.SONG_CUT.get().getMaxLevel());
		assertEquals(6, ResonancesModEnchantments.SONG_CUT.get().getDamageProtection(3, null));
		assertEquals(4, ResonancesModEnchantments.SONG_FLOW.get().getDamageProtection(2, null));
		assertTrue(ResonancesModEnchantments.SONG_FLOW.get().isTradeable());
	}
}
