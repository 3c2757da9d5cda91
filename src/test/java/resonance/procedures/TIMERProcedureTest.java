/*
 * Checks that, with AbillityType 1, RunItBack on and FuerzaDeBell 2, RunItBackLifeTime rises by
 * one each tick. After reaching 350 it goes back to 0 on the next tick.
 */
package resonance.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.host.Host;

import resonance.network.ResonancesModVariables;

class TIMERProcedureTest {
	@Test
	void runItBackLifeTimeCountsEachTickAndResetsAtTheStrengthLimit() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.AbillityType = 1;
		vars.RunItBack = true;
		vars.FuerzaDeBell = 2;
		Host.tick(3);
		assertEquals(3, vars.RunItBackLifeTime);
		vars.RunItBackLifeTime = 349;
		Host.tick(1);
		assertEquals(350, vars.RunItBackLifeTime);
		Host.tick(1);
		// 350 is held for one tick before the reset, so the limit is reached, not skipped over.
		assertEquals(0, vars.RunItBackLifeTime);
	}
}
