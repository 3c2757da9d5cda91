/*
 * Turns the dimension the entity is in into a bold, color-coded label built from § formatting
 * codes. Overworld, Nether, End and the resonances pocket dimension each get their own label, any
 * other dimension gives the plain text "Undefined", and a null entity gives an empty string.
 */
package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DimensionNameReturnerProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";

		double previousRecipe = 0;

		if (entity.level().dimension() == Level.OVERWORLD) {
			return "§l§2Overworld";
		}
		if (entity.level().dimension() == Level.NETHER) {
			return "§l§4Nether";
		}
		if (entity.level().dimension() == Level.END) {
			return "§l§5End";
		}
		// The pocket dimension key is rebuilt from the name resonances:pocket_dimension on every
		// call and compared with == like the vanilla keys above.
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"))) {
			return "§l§0???";
		}
		return "Undefined";
	}
}
