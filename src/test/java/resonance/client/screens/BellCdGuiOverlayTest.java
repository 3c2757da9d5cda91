/*
 * Checks the bell cooldown overlay by setting cooldown variables on host players, running
 * DisableHudProcedure and reading the texts and texture paths that Host.frame() drew. The
 * procedure is run again after each change to the DISABLE_RESONANCES_OVERLAY game rule. Each test
 * puts bellcd, and the rule where it was changed, back at the end because the host is shared.
 */
package resonance.client.screens;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.host.Host;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;
import resonance.procedures.DisableHudProcedure;

class BellCdGuiOverlayTest {
	@Test
	void hudShowsTheCooldownUntilTheHudIsDisabled() {
		Host.boot();
		ServerLevel level = Host.level();
		ServerPlayer player = Host.player();
		player.closeContainer();
		DisableHudProcedure.execute(level);
		// With bellcd at 1800, the overlay draws bellcdtexto exactly as stored, beside the frame5
		// and framebell textures.
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcdtexto = "Bell cooldown 1:30";
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 1800;
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(player);
		GuiGraphics shown = Host.frame();
		assertTrue(shown.texts().contains("Bell cooldown 1:30"), shown.texts().toString());
		assertTrue(shown.texturePaths().contains("resonances:textures/screens/frame5.png"));
		assertTrue(shown.texturePaths().contains("resonances:textures/screens/framebell.png"));

		level.getGameRules().getRule(ResonancesModGameRules.DISABLE_RESONANCES_OVERLAY).set(true, level.getServer());
		DisableHudProcedure.execute(level);
		GuiGraphics hidden = Host.frame();
		// With the rule on, the frame holds no texts and no textures at all.
		assertTrue(hidden.texts().isEmpty(), hidden.texts().toString());
		assertTrue(hidden.texturePaths().isEmpty(), hidden.texturePaths().toString());
		level.getGameRules().getRule(ResonancesModGameRules.DISABLE_RESONANCES_OVERLAY).set(false, level.getServer());
		DisableHudProcedure.execute(level);
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 0;
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(player);
	}

	@Test
	void eachPlayerSeesTheirOwnCooldown() {
		Host.boot();
		ServerPlayer player = Host.rejoin();
		ServerPlayer other = Host.newPlayer();
		DisableHudProcedure.execute(Host.level());
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 100;
		other.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 1000;
		Host.tick(1);
		List<String> texts = Host.frame().texts();
		// The expected text fits the client player's value. After one tick, 100 drops to 99, and
		// 99 ticks at 20 a second is 4.95 s; the other player's 1000 would read far higher.
		assertTrue(texts.contains("Resonance cooldown: 0:4.95s"), texts.toString());
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 0;
		other.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 0;
	}
}
