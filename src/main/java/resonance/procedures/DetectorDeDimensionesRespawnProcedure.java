/*
 * Sets the same dimension code and display name as the travel handler, but from the level an
 * entity is in when it joins that level. It uses the codes 0 (overworld), 1 (nether), 2 (end), 3
 * (pocket dimension) and 4 (other), and writes them to both the "Dimension" persistent key and
 * ActualDimension. Stored coordinates are not touched, so values saved by the travel handler
 * survive a respawn or reload.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class DetectorDeDimensionesRespawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Gives other code a way to refresh the stored dimension without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double previousRecipe = 0;
		// The branches mirror the travel handler's mapping, so both paths always produce the same
		// code and name for a given dimension.
		if (entity.level().dimension() == Level.OVERWORLD) {
			entity.getPersistentData().putDouble("Dimension", 0);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = "\u00A7l\u00A72Overworld";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.level().dimension() == Level.NETHER) {
			entity.getPersistentData().putDouble("Dimension", 1);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = "\u00A74Nether";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.level().dimension() == Level.END) {
			entity.getPersistentData().putDouble("Dimension", 2);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 2;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = "\u00A7l\u00A75End";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"))) {
			entity.getPersistentData().putDouble("Dimension", 3);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 3;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = "\u00A7l\u00A70???";
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Unrecognised dimensions get code 4 and "Undefined", the same as in the travel
			// handler.
			entity.getPersistentData().putDouble("Dimension", 4);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 4;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = "Undefined";
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
