/*
 * Checks that selecting waypoint 1 sets Waypoint_Selected to 1. The test also checks that the
 * waypoint's label reads inactive until WayPoint1 is set, then shows WP1Distance in blocks or in
 * whole kilometres.
 */
package resonance.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.host.Host;

import resonance.network.ResonancesModVariables;

class WaypointLabelsTest {
	@Test
	void selectedWaypointShowsItsDistanceOrThatItIsInactive() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		Select1Procedure.execute(player);
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		assertEquals(1, vars.Waypoint_Selected);
		assertEquals("Inactive waypoint", WayPoint1DistanceProcedure.execute(player));
		vars.WayPoint1 = true;
		vars.WP1Distance = 9999;
		assertEquals("(9999 Blocks away)", WayPoint1DistanceProcedure.execute(player));
		vars.WP1Distance = 15300;
		// 15300 shows as 15 Km, so large distances are shown as whole kilometres; 9999 still shows
		// in blocks.
		assertEquals("(15 Km away)", WayPoint1DistanceProcedure.execute(player));
	}
}
