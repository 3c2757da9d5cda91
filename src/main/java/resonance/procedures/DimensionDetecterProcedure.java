/*
 * Maps the dimension an entity is travelling to onto a numeric code and a display name, and stores
 * both on that entity. The code goes to two places: the persistent-data double "Dimension" and the
 * player variable ActualDimension. The name goes to the player variable DimensionName. The event
 * listener and the public two-argument execute both lead into the same private execute. Codes are
 * 0 for the Overworld, 1 for the Nether, 2 for the End, 3 for the resonances:pocket_dimension
 * level and 4 for any other level.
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

/**
 * Registered on the NeoForge event bus, so every entity changing dimension passes through here,
 * players or not.
 */
@EventBusSubscriber
public class DimensionDetecterProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		// getDimension gives the destination of the trip, so the stored values describe where the
		// entity is going, and they are written as the event fires, before the move is carried
		// out.
		execute(event, event.getDimension(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it runs the same branches as the listener.
	 */
	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		execute(null, dimension, entity);
	}

	/**
	 * The event argument is accepted but never read, so only the dimension and entity decide what
	 * is written.
	 */
	private static void execute(@Nullable Event event, ResourceKey<Level> dimension, Entity entity) {
		// A missing dimension or entity writes nothing at all.
		if (dimension == null || entity == null)
			return;
		if (dimension == Level.OVERWORLD) {
			// Stored as a double, the form in which MarkSet2Procedure reads it back with
			// getDouble.
			entity.getPersistentData().putDouble("Dimension", 0);
			{
				// Mobs get the variables written too, but syncPlayerVariables only sends them to a
				// server player.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ActualDimension = 0;
				// Each field change is followed by its own sync, so every branch sends two syncs.
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.DimensionName = ("\u00A7l\u00A72Overworld");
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
				_vars.DimensionName = ("\u00A7\u00A7l4Nether");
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
				_vars.DimensionName = "\u00A7\u00A7l5End";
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
			// Code 4 catches every level not matched above, and MarkSet2Procedure refuses to place
			// waypoints while this code is stored.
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
