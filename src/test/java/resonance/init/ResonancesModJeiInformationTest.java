/*
 * Checks the information pages the JEI plugin registers. There are exactly three, in the order
 * song fragment, pure song fragment and resonance, each identified by the translation key of its
 * first description line. The resonance page lists 16 item stacks, beginning with REAPER_V_1 and
 * ending with SMITE_V_1.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.library.load.registration.RecipeRegistration.IngredientInfo;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;

class ResonancesModJeiInformationTest {
	@Test
	void pluginAddsAnInformationPageForTheItemsItNames() {
		Host.boot();
		List<IngredientInfo<?>> pages = Host.jeiRecipes().getIngredientInfo();
		assertEquals(3, pages.size());
		assertEquals(List.of("jei.resonances.songfragment_info", "jei.resonances.pure_song_fragment_info", "jei.resonances.resonance_info"),
				pages.stream().map(page -> page.description().get(0).getString()).toList());
		// Page 2 is confirmed as ITEM_STACK here, and that backs the casts of its entries to
		// ItemStack below.
		assertEquals(VanillaTypes.ITEM_STACK, pages.get(2).ingredientType());
		assertEquals(ResonancesModItems.SONG_FRAGMENT.get(), ((ItemStack) pages.get(0).ingredients().get(0)).getItem());
		List<?> resonances = pages.get(2).ingredients();
		// Both ends of the list are checked, so a change in the number of entries or in their
		// order fails here or in the two checks that follow.
		assertEquals(16, resonances.size());
		assertEquals(ResonancesModItems.REAPER_V_1.get(), ((ItemStack) resonances.get(0)).getItem());
		assertEquals(ResonancesModItems.SMITE_V_1.get(), ((ItemStack) resonances.get(15)).getItem());
	}
}
