/*
 * Turns the numeric Habilidad player variable into a display label stored in HabilidadTexto, then
 * syncs the player variables. It runs on each right-click-with-item event for the matching hand,
 * or when another procedure calls the public execute(entity). Both paths lead into one private
 * method that reads the variable, walks a chain of equality checks and writes one label per call
 * for a non-null entity. Codes 1 through 21 each have their own label, and every other value,
 * including 0, gets the fallback text.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class AbilitydeterminerProcedure {
	/**
	 * Right-click-with-item events can be posted once per hand, so the hand check below filters
	 * them before the label is recomputed.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Continues only when the event's hand equals the hand the player reports from
		// getUsedItemHand(). An event for the other hand returns without touching the label.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the shared method
	 * never reads, so the result depends on the entity alone.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity exits before any player data is read.
		if (entity == null)
			return;
		// Each branch is a plain equality test on a distinct value, so the order of the branches
		// does not change which one wins: 16 sits between 11 and 12, and 13 comes after 15.
		// Example: Habilidad 3 fails the tests for 1 and 2 and stores the Teleportation label.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1) {
			{
				// Each branch fetches the attachment again instead of reusing the earlier read.
				// The assignment then changes that fetched PlayerVariables object before it is
				// synced.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Labels embed section-sign formatting codes for colour and style, and most end
				// with a reset code plus a trailing space. A new label in the same shape renders
				// like the others.
				_vars.HabilidadTexto = "\u00A76Run it back\u00A7r ";
				// Every branch ends with syncPlayerVariables on the same entity, so a new branch
				// needs this call after its assignment too.
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7fWind up\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7eTeleportation\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A79Smoke screen\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 5) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A76Resurection\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 6) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7fShard bow\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 7) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A74Blood scourge\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 8) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7d Dimensional travel\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 9) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A79Portals\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 10) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7lSacred field\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 11) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7aPayBack\u00A7r";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 16) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7eFlight\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 12) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7ePreservation\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 17) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A75Squall\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 14) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7bCrazy slots\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 15) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7k\u00A76Berserker ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 13) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7lSkeleton key\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 18) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7eThundercall\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 19) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A7l\u00A7eSigth travel\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 20) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A74Top pop\u00A7r ";
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 21) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "\u00A74Smite";
				_vars.syncPlayerVariables(entity);
			}
		}

		else {
			{
				// Fallback for any value without a branch, such as 0, 22 or a negative number. The
				// previous label is overwritten here, not kept.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = "Unknow ";
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
