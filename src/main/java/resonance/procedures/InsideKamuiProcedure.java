/*
 * Returns true only while the entity is in the resonances:pocket_dimension level, and false for
 * null.
 */
package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class InsideKamuiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// ResourceKey.create returns interned keys, so this reference comparison matches an equal
		// dimension key.
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"))) {
			return true;
		} else {
			return false;
		}
	}
}
