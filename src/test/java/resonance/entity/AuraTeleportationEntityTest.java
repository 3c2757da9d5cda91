/*
 * Checks that travelling to the first waypoint spawns one teleportation aura at the player and
 * that the aura stores its wind-up and begins loading. The test sets the base speed, the player's
 * speed value and the saved waypoint coordinates, then calls the use procedure directly. Three
 * host ticks follow, so that the aura exists and has been touched.
 */
package resonance.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.host.Host;

import resonance.network.ResonancesModVariables;
import resonance.procedures.WayPoint1UseProcedure;

class AuraTeleportationEntityTest {
	@Test
	void travelToWaypointOneSpawnsTheAuraAndTouchingItChargesIt() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		player.setPos(40, 64, 40);
		ResonancesModVariables.MapVariables.get(Host.level()).TpBaseSpeed = 1;
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.speedstuff = 1;
		vars.WayPoint1 = true;
		vars.Waypoint1 = 140;
		vars.Waypoint1Y = 70;
		vars.Waypoint1Z = -10;

		// The player stands at (40, 64, 40) and the waypoint is at (140, 70, -10). The per-axis
		// gaps of 100, 6 and 50 add up to the 156 blocks behind the wind-up value checked below:
		// 156 / 2 / 2.5 = 31.2, plus 50 gives 81.2.
		WayPoint1UseProcedure.execute(Host.level(), player.getX(), player.getY(), player.getZ(), player);
		Host.tick(3);

		// The search reaches only 2 blocks past the player's box, so the single aura must have
		// spawned at the player.
		List<AuraTeleportationEntity> auras = Host.level().getEntitiesOfClass(AuraTeleportationEntity.class, player.getBoundingBox().inflate(2), e -> true);
		assertEquals(1, auras.size());
		// 156 blocks of travel: wind-up 156 / 2 / 2.5 + 50 ticks, and each touch loads one more.
		assertEquals(81.2, auras.get(0).getPersistentData().getDouble("TeleportWindUp"), 1e-9);
		// Only a lower bound is checked: at least one touch has loaded the aura.
		assertTrue(auras.get(0).getPersistentData().getDouble("TeleportLoading") >= 1);
	}
}
