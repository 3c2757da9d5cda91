package resonance.client.screens;

import static org.junit.jupiter.api.Assertions.assertTrue;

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
		// The overlay rule takes effect only through this procedure, so every change to the rule
		// below is followed by a call.
		DisableHudProcedure.execute(level);
		ResonancesModVariables.MapVariables.get(level).bellcdtexto = "Bell cooldown 1:30";
		ResonancesModVariables.MapVariables.get(level).syncData(level);
		// 1800 ticks is 90 s, which is the 1:30 the text shows; the text is set by hand and not
		// worked out from bellcd.
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 1800;
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(player);
		GuiGraphics shown = Host.frame();
		assertTrue(shown.texts().contains("Bell cooldown 1:30"), shown.texts().toString());
		assertTrue(shown.texturePaths().contains("resonances:textures/screens/frame5.png"));
		assertTrue(shown.texturePaths().contains("resonances:textures/screens/framebell.png"));

		level.getGameRules().getRule(ResonancesModGameRules.DISABLE_RESONANCES_OVERLAY).set(true, level.getServer());
		DisableHudProcedure.execute(level);
		GuiGraphics hidden = Host.frame();
		assertTrue(hidden.texts().isEmpty(), hidden.texts().toString());
		assertTrue(hidden.texturePaths().isEmpty(), hidden.texturePaths().toString());
		// Puts the rule and cooldown back to their starting values.
		level.getGameRules().getRule(ResonancesModGameRules.DISABLE_RESONANCES_OVERLAY).set(false, level.getServer());
		DisableHudProcedure.execute(level);
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = 0;
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(player);
	}
}
