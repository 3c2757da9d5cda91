/*
 * Turns the entity's current dimension into a number: 0 for the Overworld, 1 for the Nether, 2 for
 * the End, 3 for the resonances pocket dimension and 4 for any other dimension. A null entity also
 * gives 0, the same value as the Overworld.
 */
package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DimensionNumberReturnerProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;

		double previousRecipe = 0;

		if (entity.level().dimension() == Level.OVERWORLD) {
			return 0;
		}
		if (entity.level().dimension() == Level.NETHER) {
			return 1;
		}
		if (entity.level().dimension() == Level.END) {
			return 2;
		}
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"))) {
			return 3;
		}
		return 4;
	}
}
