/*
 * On first spawn, writes the world-wide wp_holder value into the entity's persistent data under
 * the key Point1Code.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class WayPoint1OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is skipped, and nothing is written.
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("Point1Code", ResonancesModVariables.MapVariables.get(world).wp_holder);
	}
}
