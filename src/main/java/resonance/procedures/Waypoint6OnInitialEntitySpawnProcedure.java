/*
 * Tags a newly spawned entity with the world's current wp_holder value, stored as the double
 * "Point6Code" in its persistent data; a null entity is skipped.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class Waypoint6OnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("Point6Code", (ResonancesModVariables.MapVariables.get(world).wp_holder));
	}
}
