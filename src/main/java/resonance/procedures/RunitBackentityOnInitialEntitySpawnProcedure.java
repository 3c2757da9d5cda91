/*
 * Chooses the texture of a RunitBackentityEntity from the world-wide Global_BVariation value: 1
 * gives fire, 2 thundercall, 3 shadowcast and 4 galebreath. Any other value leaves the texture
 * unchanged.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.RunitBackentityEntity;
import resonance.network.ResonancesModVariables;

public class RunitBackentityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (ResonancesModVariables.MapVariables.get(world).Global_BVariation == 1) {
			// The type check sits inside each branch, so an entity of another type passes the
			// value tests but is never changed.
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("fire");
		} else if (ResonancesModVariables.MapVariables.get(world).Global_BVariation == 2) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("thundercall");
		} else if (ResonancesModVariables.MapVariables.get(world).Global_BVariation == 3) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("shadowcast");
		} else if (ResonancesModVariables.MapVariables.get(world).Global_BVariation == 4) {
			if (entity instanceof RunitBackentityEntity animatable)
				animatable.setTexture("galebreath");
		}
	}
}
