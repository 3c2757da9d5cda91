/*
 * Keeps each player's HabilidadTexto label in step with their Habilidad number. The
 * PlayerTickEvent.Post handler passes every player tick to the private execute. That method reads
 * the player's PLAYER_VARIABLES attachment and picks a fixed formatted label for the values 1 to
 * 21, or "No resonance" for any other value. It then stores the label and calls
 * syncPlayerVariables. The public execute(Entity) runs the same update without an event, so other
 * code can refresh the label at once instead of waiting for the next tick.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class ResonanceRegisterGuiProcedure {
	/**
	 * Runs in the Post phase, after each player's tick, so a Habilidad change made earlier in that
	 * tick shows up in the same tick. It fires for every player on every tick, so the label is
	 * rewritten and synced even when Habilidad has not changed.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes null for the event, which the private
	 * overload accepts.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read in the body; only the entity's stored data drives the
	 * result.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity leaves every field untouched.
		if (entity == null)
			return;
		// Each branch calls getData again and compares Habilidad with one value for equality.
		// Since the tested values are all distinct, the order of the branches (16 before 12, 17
		// before 14, 13 after 15) does not change the outcome. For example, Habilidad 12 fails the
		// tests for 1 to 11 and 16, then matches 12.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 1) {
			{
				// Each branch fetches the attachment once more, sets the label and then calls
				// syncPlayerVariables. The write comes first, so the sync call sees the new text.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The § sequences are Minecraft formatting codes, and the closing §r resets
				// formatting. The trailing space is part of the stored text.
				_vars.HabilidadTexto = ("§6Run it back§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 2) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§fWind up§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§eTeleportation§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 4) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§9Smoke screen§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 5) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§6Resurection§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 6) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§fShard bow§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 7) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§4Blood scourge§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 8) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§d Dimensional travel§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 9) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§9Portals§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 10) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§lSacred field§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 11) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// This label has no trailing space, unlike most of the others.
				_vars.HabilidadTexto = ("§aPayBack§r");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 16) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§eFlight§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 12) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§ePreservation§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 17) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§5Squall§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 14) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§bCrazy slots§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 15) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Unlike the other labels, this one has no closing §r.
				_vars.HabilidadTexto = ("§k§6Berserker ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 13) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§lSkeleton key§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 18) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§eThundercall§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 19) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§l§eSigth travel§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 20) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§4Top pop§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad == 21) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("§cSmite§r ");
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				// Reached for Habilidad 0, for negative values, for anything above 21 and for any
				// value in that range not listed above. The plain, unformatted "No resonance"
				// still overwrites the field, so a stale label from an earlier value never stays.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.HabilidadTexto = ("No resonance");
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
