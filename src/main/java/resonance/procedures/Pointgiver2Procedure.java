/*
 * Stores the world map variable wp_holder on the entity as the persistent double Point2Code; a
 * null entity is ignored.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class Pointgiver2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("Point2Code", (ResonancesModVariables.MapVariables.get(world)).wp_holder);
	}
}
