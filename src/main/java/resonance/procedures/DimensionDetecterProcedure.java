package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import resonance.network.ResonancesModVariables;

/**
 * Registered on the Forge event bus, so every entity changing dimension passes through here,
 * players or not.
 */
@Mod.EventBusSubscriber
public class DimensionDetecterProcedure {
	@SubscribeEvent
	public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event) {
		// The event's target dimension is used, so the values describe where the entity is going,
		// not where it left.
		execute(event, event.getDimension(), event.getEntity());
	}

	/**
	 * Entry point for calling from other procedures without an event; the event argument is simply
	 * null.
	 */
	public static void execute(ResourceKey<Level> dimension, Entity entity) {
		execute(null, dimension, entity);
	}

	private static void execute(@Nullable Event event, ResourceKey<Level> dimension, Entity entity) {
		// Either argument missing means nothing is written; no default dimension is stored.
		if (dimension == null || entity == null)
			return;
		// Keys are compared by reference; the custom dimension below builds its key at call time
		// and relies on the same comparison.
		if (dimension == Level.f_46428_) {
			// Code scheme kept in step with ActualDimension: 0 overworld, 1 nether, 2 end, 3
			// pocket dimension, 4 anything else.
			entity.getPersistentData().m_128347_("Dimension", 0);
			{
				double _setval = 0;
				// Entities without the player capability, such as mobs, only get the persistent
				// tag; ifPresent skips them.
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ActualDimension = _setval;
					// Each field is synced on its own, so one dimension change sends two sync
					// calls.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("\u00A7l\u00A72Overworld");
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DimensionName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (dimension == Level.f_46429_) {
			entity.getPersistentData().m_128347_("Dimension", 1);
			{
				double _setval = 1;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ActualDimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("\u00A7\u00A7l4Nether");
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DimensionName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (dimension == Level.f_46430_) {
			entity.getPersistentData().m_128347_("Dimension", 2);
			{
				double _setval = 2;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ActualDimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "\u00A7\u00A7l5End";
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DimensionName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (dimension == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("resonances:pocket_dimension"))) {
			entity.getPersistentData().m_128347_("Dimension", 3);
			{
				double _setval = 3;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ActualDimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "\u00A7l\u00A70???";
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DimensionName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Code 4 is what MarkSet2Procedure checks to refuse waypoint placement.
			entity.getPersistentData().m_128347_("Dimension", 4);
			{
				double _setval = 4;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ActualDimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Undefined";
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DimensionName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
