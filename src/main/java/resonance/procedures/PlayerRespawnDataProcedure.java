/*
 * Records which dimension a player is in, on each respawn event or when execute(Entity) is called
 * directly. The dimension becomes a numeric code stored both as the persistent tag Dimension and
 * as the synced player variable ActualDimension, with a display name in DimensionName. The mapping
 * is Overworld 0, Nether 1, End 2, resonances:pocket_dimension 3 with the name ???, and any other
 * dimension 4 with the name Undefined.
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
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class PlayerRespawnDataProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The level checked is the one the player is in after respawning, so respawning in the
		// Nether stores code 1 and the name Nether.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// Passes a null event, which the private method never reads, so direct calls behave like
		// respawns; a null entity writes nothing.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.level().dimension() == Level.OVERWORLD) {
			// Each branch writes the code and name together, so the tag, ActualDimension and
			// DimensionName always agree after a call.
			entity.getPersistentData().putDouble("Dimension", 0);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = "Overworld";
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
				_vars.DimensionName = "Nether";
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
				_vars.DimensionName = "End";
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
				_vars.DimensionName = "???";
				_vars.syncPlayerVariables(entity);
			}
		} else {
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
