/*
 * Turns the resonance name stored in the entity's ResonanciaObtenida player variable into a
 * reward. The matching branch gives the player one matching item, stores a branch-specific number
 * in Habilidad and sets tienelegendary, calling syncPlayerVariables after each field write. The
 * first thirteen branches set tienelegendary to false. The last five set it to true and, for a
 * ServerPlayer, first complete the resonances:an_unique_song advancement by awarding each
 * criterion still missing. Names are compared with exact, case-sensitive equals, so a value
 * outside the eighteen listed leaves the entity untouched.
 */
package resonance.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

/**
 * Has no fields and only the static execute entry point, so every value it reads or writes lives
 * on the entity's PLAYER_VARIABLES attachment.
 */
public class DarResonanceProcedure {
	/**
	 * A null entity returns at once, before any lookup. An entity that is not a Player skips the
	 * item gift but still has its Habilidad and tienelegendary variables rewritten by whichever
	 * branch matches.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double legendrandom = 0;
		// The chain is tested top to bottom and stops at the first equal name, and since all names
		// differ, at most one branch runs per call. For example, a stored "smite" fails this test
		// and enters the second branch. Nothing here clears ResonanciaObtenida, so calling execute
		// twice with the same value gives a second item and writes the same numbers again.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("ressurenction")) {
			// The pattern variable binds only when the entity is a Player. Any other entity skips
			// the gift and falls through to the variable updates below.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.RESURECTION_BELL.get()).copy();
				_setstack.setCount(1);
				// NeoForge's giveItemToPlayer puts the stack into the player's inventory and drops
				// whatever does not fit near the player, so the reward still arrives when the
				// inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Each block fetches the attachment again through getData, sets one field on it
				// and then passes the entity to syncPlayerVariables.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Habilidad takes a number used by this branch alone. Across all eighteen branches
				// the values are 1 to 14, 16, 17, 18 and 21 with none repeated, so the stored
				// value by itself identifies the branch that ran.
				_vars.Habilidad = 5;
				// Sync is called after every single field change, so each branch calls it twice.
				// The second call happens once both Habilidad and tienelegendary hold their new
				// values.
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Non-legendary branches write false here, which also clears a true value left by
				// an earlier legendary grant.
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("smite")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("smokescreen")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("run it back")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("wind up")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("bloodscourge")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.BLOOD_SCOURGE_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// This branch writes tienelegendary before Habilidad, the reverse of most
				// branches. Each write is independent and followed by its own sync, so both fields
				// end in the same state either way.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 7;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("portals")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("sacred field")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("shard bow")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("payback")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("crazy slots")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("squall")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.SQUALL_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Here too tienelegendary is written before Habilidad, and the end state matches
				// the usual order.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 17;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("skeleton key")) {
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("flight")) {
			// Advancement progress is reached only through a ServerPlayer and its server. Any
			// other Player skips this block but still receives the item below.
			if (entity instanceof ServerPlayer _serverPlayer) {
				// Looks the advancement up by id among the server's loaded advancements. If none
				// is defined under that id, the lookup yields null and the award is skipped
				// without error.
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					// getOrStartProgress creates a progress record when the player has none yet,
					// so the isDone test always has a record to read.
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					// An already completed advancement is left alone. Otherwise each remaining
					// criterion is awarded in turn. For example, with two criteria of which one is
					// met, the loop awards only the other, leaving none outstanding.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// This check accepts any Player, so the item is given even when the advancement block
			// above was skipped.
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
				// Legendary branches store true here. Together with the advancement step, this is
				// the only way they differ from the earlier branches.
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("preservation")) {
			if (entity instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("teleportation")) {
			if (entity instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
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
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("dimensional travel")) {
			if (entity instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// This branch writes tienelegendary before Habilidad 8. Each write has its own
				// sync, so the final state is the same as in the other legendary branches.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.tienelegendary = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Habilidad = 8;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanciaObtenida).equals("sigth travel")) {
			if (entity instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("resonances:an_unique_song"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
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
		}
	}
}
