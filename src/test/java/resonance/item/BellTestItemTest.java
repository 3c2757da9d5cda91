/*
 * Checks that equipping the bell item in bell curio slot 0 sets Habilidad to 1 only when it was 0.
 * The test also checks that sequitobell is cleared either way, reading the player's variables
 * again after each equip.
 */
package resonance.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;
import resonance.network.ResonancesModVariables;
import top.theillusivec4.curios.api.CuriosApi;

class BellTestItemTest {
	@Test
	void equippingTheBellGivesAbilityOneOnlyWhenNoneIsSet() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.Habilidad = 0;
		vars.sequitobell = true;
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("bell", 0, new ItemStack(new BellTestItem()));
		// Fetched again so the checks go by what the player holds after the equip.
		vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		assertEquals(1, vars.Habilidad);
		assertFalse(vars.sequitobell);

		// A nonzero ability of 5 must come through the second equip unchanged.
		vars.Habilidad = 5;
		vars.sequitobell = true;
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("bell", 0, new ItemStack(new BellTestItem()));
		vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		assertEquals(5, vars.Habilidad);
		assertFalse(vars.sequitobell);
	}
}
