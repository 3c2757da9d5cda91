/*
 * Records where an entity is going whenever it travels between dimensions. It also stores its
 * current coordinates in two scaled forms in the player variables. The destination key is turned
 * into a numeric code: 0 for the overworld, 1 for the nether, 2 for the end, 3 for the resonances
 * pocket dimension and 4 for anything else. That code is written both to the entity's persistent
 * data under "Dimension" and to ActualDimension, together with a formatted display name. The event
 * handler and the public overload share one private body, so other code can run the same update
 * without an event.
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
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class DetectorDeDimensionesProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		execute(event, event.getDimension(), event.getEntity());
	}

	/**
	 * Lets other procedures trigger the same bookkeeping directly, with no event attached.
	 */
	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		execute(null, dimension, entity);
	}

	private static void execute(@Nullable Event event, ResourceKey<Level> dimension, Entity entity) {
		// Both arguments are needed, so a missing key or entity leaves all stored values
		// unchanged.
		if (dimension == null || entity == null)
			return;
		double previousRecipe = 0;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The X and Z coordinates are divided by 10 for the DimensionaLoc set and multiplied
			// by 10 for the DimensionaTravelLoc set. Y is copied unchanged into both. For example,
			// X = 800 stores 80 here and 8000 below.
			_vars.DimensionaLocX = entity.getX() / 10;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DimensionaLocY = entity.getY();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DimensionaLocZ = entity.getZ() / 10;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DimensionaTravelLocX = entity.getX() * 10;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DimensionaTravelLocY = entity.getY();
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.DimensionaTravelLocZ = entity.getZ() * 10;
			_vars.syncPlayerVariables(entity);
		}
		// Each branch writes the same code to persistent data and to ActualDimension, so readers
		// of either source agree.
		if (dimension == Level.OVERWORLD) {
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
		} else if (dimension == Level.NETHER) {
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
		} else if (dimension == Level.END) {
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
		} else if (dimension == ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"))) {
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
			// Any dimension not matched above, such as another mod's dimension, falls here with
			// code 4 and the plain name "Undefined".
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
