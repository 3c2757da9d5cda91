/*
 * Checks that the bell cooldown counts down while the remover item is held and clears when it is
 * released. The test uses a booted host with one fresh server player.
 */
package resonance.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;
import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

class BellCdRemoverItemTest {
	@Test
	void usingAndReleasingTheRemoverClearsTheBellCooldown() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 120;
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ResonancesModItems.BELL_CD_REMOVER.get()));
		Host.useItem(player, InteractionHand.MAIN_HAND);
		// Five ticks take 120 to 115, so the cooldown has fallen by five over five ticks and the
		// item is still in use.
		Host.tick(5);
		assertTrue(player.isUsingItem());
		assertEquals(115, player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd);
		// Releasing, not just holding, is what must drop the cooldown all the way to 0.
		player.releaseUsingItem();
		assertEquals(0, player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd);

		// A cooldown of 1219, between the counting and the minute-folding bounds, counts down too.
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 1219;
		Host.tick(5);
		assertEquals(1214, player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd);
	}
}
