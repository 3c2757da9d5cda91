/*
 * Turns the player's MeteorResonance value into a granted ability. Each handled value gives one
 * matching item, copies the value into Habilidad, and sets tienelegendary. Values 3, 8, 12, 16 and
 * 18 also complete the an_unique_song advancement and set tienelegendary to true, every other
 * matched value sets it to false, and 19 and 22 give no item. After the branch, on every call,
 * ResonatingTImes rises by one, and reaching 5 completes the resonating_machine advancement. All
 * state lives in the PLAYER_VARIABLES attachment, which each step re-reads and syncs after
 * writing.
 */
package resonance.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

/**
 * Holds a single static entry point and keeps no fields, so everything it reads or changes is on
 * the entity passed in.
 */
public class DarResonanceMeteorProcedure {
	/**
	 * Items go only to a Player and advancements only to a ServerPlayer, while the variable writes
	 * and the counter run for any non-null entity that carries the attachment.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before anything else, so the ResonatingTImes counter is not
		// incremented either.
		if (entity == null)
			return;
		// Each else-if re-reads MeteorResonance from the attachment, and no branch writes
		// MeteorResonance, so at most one branch runs; a value outside the handled set, for
		// example 0 or 15, skips straight to the counter update at the end.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 5) {
			if (entity instanceof Player _player) {
				// The stack is built fresh, copied and forced to count 1, so exactly one item is
				// handed over per call; the same three-step pattern repeats in every item-granting
				// branch.
				ItemStack _setstack = new ItemStack(ResonancesModItems.RESURECTION_BELL.get()).copy();
				_setstack.setCount(1);
				// ItemHandlerHelper.giveItemToPlayer places the stack in the player's inventory
				// and drops whatever does not fit at the player's position, so a full inventory
				// does not swallow the granted item.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Each braced block fetches the attachment again, changes one field and syncs, so
				// every matched branch performs two separate syncs; Habilidad always ends equal to
				// the matched MeteorResonance value, here 5.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 5;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Branches of this kind clear tienelegendary, and only the five that also award
				// an_unique_song set it to true, so its value after a call depends solely on which
				// value matched.
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 21) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SMITE_V_1.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 21;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 4) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SMOKE_SCREEN_BELL_1.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 4;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 1) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.RUN_IT_BACK_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 2) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.W_BELL_1.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 2;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 7) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.BLOOD_SCOURGE_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Here tienelegendary is written before Habilidad, the reverse of most branches;
				// both fields end with the same values either way, and only the order of the two
				// syncs differs.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 7;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 9) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.BELL_PORTALS.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 9;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 10) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SACRED_FIELD_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 10;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 6) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SHARD_BOW_BELL.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 6;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 11) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.PAYBACK_BELL.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 11;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 14) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.CRAZY_SLOTS_BELL.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 14;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 17) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SQUALL_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// As in the value 7 branch, the two variable writes are swapped here without
				// changing the final state.
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 17;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 13) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SKELETONKEY_BELL.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 13;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 16) {
			// The advancement grant needs a ServerPlayer, because only it reaches the server's
			// advancement manager used to look up the id.
			if (entity instanceof ServerPlayer _player) {
				// The lookup yields null when no advancement with this id is loaded, in which case
				// the grant is skipped but the item and variables below are still applied.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Progress that is already complete is left alone; otherwise every remaining
					// criterion is awarded one by one, which completes the advancement however
					// many criteria it defines.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.FLIGHT_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 16;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// True here, as in branches 12, 3, 8 and 18, pairing the an_unique_song award with
				// tienelegendary.
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 12) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.PRESERVATION.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 12;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 3) {
			// The same advancement is awarded by branches 16, 12, 3, 8 and 18, so whichever comes
			// first completes it, and a later grant from another of them finds it done and skips
			// the award.
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.TELEPORTATION_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 3;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 8) {
			if (entity instanceof ServerPlayer _player) {
				// Identical to the lookup above; if the id is missing, the
				// DIMENSIONAL_TRAVEL_RESONANCE item and the variables are still granted.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// tienelegendary is written before Habilidad in this branch, with the same end
				// state as the other true branches.
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 8;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 18) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SIGHT_TRAVEL_RESONANCE_V_0.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 18;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 20) {
			{
				// Habilidad is written before the item is handed over in this branch; the
				// resulting inventory and variables match the usual order.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 20;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.TOP_POP_BELL.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 19) {
			{
				// Values 19 and 22 give no item and award no advancement; they only set Habilidad
				// and clear tienelegendary.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 19;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).MeteorResonance == 22) {
			{
				// Like 19, this branch touches only the two variables, so repeated calls with 22
				// change nothing but the counter below.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 22;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			// Runs after whichever branch matched, including none. The increment reads a fresh
			// getData value, so a stored 4 becomes 5 and is synced before the threshold test
			// below.
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ResonatingTImes = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonatingTImes + 1;
			_vars.syncPlayerVariables(entity);
		}
		// Uses >= rather than ==, so a call that finds the count at 5, 6 or higher still tries the
		// award; once the advancement is done, the isDone check makes further attempts no-ops.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonatingTImes >= 5) {
			if (entity instanceof ServerPlayer _player) {
				// Same lookup-and-complete steps as the an_unique_song grant, but for
				// resonating_machine; a missing id or a non-server player skips the award without
				// undoing the counter already saved.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:resonating_machine"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Skipping completed progress keeps every call after the fifth from
					// re-awarding criteria, while a partly complete advancement has all of its
					// remaining criteria awarded in one pass.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
