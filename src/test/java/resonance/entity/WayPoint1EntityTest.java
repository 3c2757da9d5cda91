/*
 * Checks that a waypoint entity takes its code from the wp_holder map variable once, when it joins
 * the level, and that it is still in the level three ticks later.
 */
package resonance.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.fml.host.Host;

import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

class WayPoint1EntityTest {
	@Test
	void spawnProcedureRunsOnceWhenTheWaypointJoinsTheLevel() {
		Host.boot();
		ServerLevel level = Host.level();
		ResonancesModVariables.MapVariables.get(level).wp_holder = 7;
		WayPoint1Entity point = ResonancesModEntities.WAY_POINT_1.get().spawn(level, BlockPos.containing(0, 64, -40), MobSpawnType.MOB_SUMMONED);
		// Setting the holder to 9 right after the spawn, then ticking, shows when the code is
		// copied. A copy made later would read 9, but the check below expects 7.
		ResonancesModVariables.MapVariables.get(level).wp_holder = 9;

		Host.tick(3);

		assertEquals(7, point.getPersistentData().getDouble("Point1Code"));
		assertTrue(level.getEntitiesOfClass(WayPoint1Entity.class, point.getBoundingBox(), e -> true).contains(point));
	}
}
