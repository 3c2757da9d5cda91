/*
 * When a player right-clicks with an item, chooses the description text for the player's Habilidad
 * value, stores it in VariationEffectText and syncs the player variables. Ten Habilidad values
 * have their own text, and any other value gets "No variations.". The public execute runs the same
 * lookup without an event, for callers that need the text refreshed directly.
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
public class VariationEffectProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only the event for the hand returned by getUsedItemHand goes on, and events for the
		// other hand are dropped.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Habilidad is read again for each test, and the chain stops at the first match. Every
		// tested value appears once, so the order of the branches does not change the result.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 1) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each text starts with a space and the section-sign r formatting code, which
				// resets colour and style before the description.
				_vars.VariationEffectText = " \u00a7rChanges the color of Run It Back's entity based on the variation number.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 14) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rGives a higher chance for a certain type of weapon: Variation 1: Greataxe V2: Longsword V3: Dagger V4: Divine Bow\"";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 7) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rOnly if you have variation numbers 3 & 4 will your Bloodscourge's aura follow you. Otherwise, it will throw the aura where the user is aiming.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 10) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rChanges the aura's color and the effects provided: Blue= Resistance + 3 damage, Red= Regeneration + increased max health, Green= Strength + enhanced attack swing + increased reach, Purple= Speed + attack knockback + increased reach.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 17) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Value 17 has its own entry with the text "None", which differs from the default
				// "No variations." given to unmatched values.
				_vars.VariationEffectText = " \u00a7rNone";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 16) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rMakes your resonance able to fly for an undefined amount of time but includes a wind-up period before you can start flying, which can be heavily delayed if you're damaged by mobs, players, lava, or fall damage. The cooldown after finishing or canceling the flight will greatly scale with the resonance's strength.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 13) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Some texts depend on the variation number, but this method only stores the text
				// and changes no ability behaviour.
				_vars.VariationEffectText = " \u00a7rChanges the skeleton cage spawn to appear where the mouse cursor points within a 10-block range; it doesn't go through walls. This only happens if the user has variation number 2. Otherwise, the skeleton cage will spawn at the very same place where you are standing.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 12) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rMakes the aura 3 times larger but 3 times shorter in duration if you have variation numbers 3 or 2. Otherwise, the aura will last significantly longer, but its range will be heavily reduced.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 21) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rChanges the number of orbs and their base damage; the maximum number of orbs is 10.";
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad == 11) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rVariation 1 & 4 will reflect any damage directly to the enemy without being able to block it, Variation 2 & 3: The damage taken is reflected as a laser is being shoot from the player while 3 seconds.";
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				// Reached for every Habilidad value not tested above, such as 0 or 2, so each call
				// with a non-null entity overwrites the field.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.VariationEffectText = " \u00a7rNo variations.";
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
