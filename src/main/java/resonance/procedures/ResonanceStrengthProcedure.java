/*
 * When a player right-clicks an item while holding the RESONATING_METER in either hand, this fills
 * several display fields of their PLAYER_VARIABLES attachment from stored values. FuerzaDeBell
 * chooses the ResonanceStregthText label and FuerzaLogo. Habilidad together with tienelegendary
 * chooses resonancetypelogo, and TipoDeBell is copied into VariatioNumberLogo. Each field is
 * written and then followed by its own syncPlayerVariables call.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class ResonanceStrengthProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem is posted once per hand. This keeps only the event whose hand equals the
		// player's used-item hand, so one click runs the update at most once instead of once per
		// hand.
		if (event.getHand() != event.getEntity().getUsedItemHand()) {
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same refresh without an event; null stands in for the event
	 * argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is not read; only the held items and the stored variables matter.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is treated as holding ItemStack.EMPTY in both hands, so the check
		// fails and nothing changes. For a living entity, the meter in either the off hand or the
		// main hand is enough.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.RESONATING_METER.get()
				|| (entity instanceof LivingEntity livingEntity1 ? livingEntity1.getMainHandItem() : ItemStack.EMPTY).getItem() == ResonancesModItems.RESONATING_METER.get()) {
			// For FuerzaDeBell values 1 to 3, the text label is set and FuerzaLogo gets the same
			// number.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ResonanceStregthText = ("§l§7weak§r ");
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ResonanceStregthText = ("§l§2normal§r ");
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ResonanceStregthText = ("§l§astrong§r ");
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 3;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					// For value 4, the logo is set first. The text then depends on
					// CorruptedNoPunishment: true gives the "Resonating song" label and false
					// gives the "corrupted" one.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaLogo = 4;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CorruptedNoPunishment) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ResonanceStregthText = ("§l§eResonating song§r ");
						_vars.syncPlayerVariables(entity);
					}
				} else {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.ResonanceStregthText = ("§l§4corrupted§r ");
						_vars.syncPlayerVariables(entity);
					}
				}
			} else {
				{
					// Any other FuerzaDeBell (0, negative or above 4) sets " ... " as the text.
					// FuerzaLogo is left with whatever value it already had.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ResonanceStregthText = (" ... ");
					_vars.syncPlayerVariables(entity);
				}
			}
			// The logo type comes from two inputs. For example, Habilidad 7 with tienelegendary
			// false skips this branch and takes the next one, giving 2; with tienelegendary true
			// it would give 3.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad > 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.resonancetypelogo = 3;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Habilidad > 0 && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).tienelegendary) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.resonancetypelogo = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					// Reached only when Habilidad is 0 or negative, in which case the result is 1
					// whatever tienelegendary holds.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.resonancetypelogo = 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// TipoDeBell is copied as it is, without any range check, each time the meter is
				// used.
				_vars.VariatioNumberLogo = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
