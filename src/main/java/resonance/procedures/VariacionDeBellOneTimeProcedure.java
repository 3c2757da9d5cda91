/*
 * When a player logs in, rolls a one-off random strength (FuerzaDeBell) and type (TipoDeBell) and
 * writes each into the player's attached variables, syncing after every write. The public execute
 * lets other code start the same roll without an event, and both routes lead into the private
 * execute. The roll runs only while VariationLock is false and the variation-change game rule is
 * off. VariationLock is set before the rolls, so later logins skip the block and the rolled values
 * stay.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class VariacionDeBellOneTimeProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logged-in player is both the entity that gets the roll and the source of the level
		// whose game rules are read.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double LuckyNumber = 0;
		double luckynumber2 = 0;
		// While the variation-change game rule is on, this handler does nothing, and the respawn
		// handler in VariacionDeBellProcedure rolls instead.
		if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).VariationLock) && !world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.RESONANCE_VARIATION_CHANGE)) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The lock is set before any roll, so every later login fails the check above for
				// this player.
				_vars.VariationLock = true;
				_vars.syncPlayerVariables(entity);
			}
			// Both rolls are doubles between 1 and 100, drawn independently; strength bands are 1
			// below 35, 2 for 35 to 80, 3 for 80 to 97.
			LuckyNumber = Mth.nextDouble(RandomSource.create(), 1, 100);
			luckynumber2 = Mth.nextDouble(RandomSource.create(), 1, 100);
			if (LuckyNumber > 0 && LuckyNumber < 35) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaDeBell = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if (LuckyNumber >= 35 && LuckyNumber < 80) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaDeBell = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if (LuckyNumber > 80 && LuckyNumber < 97) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaDeBell = 3;
					_vars.syncPlayerVariables(entity);
				}
			}
			// This is a separate if rather than another else-if, because none of the bands above
			// reaches past 97. For example, a roll of 98.5 gives strength 4 and also sets drowned
			// to true.
			if (LuckyNumber > 97 && LuckyNumber < 100) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.FuerzaDeBell = 4;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.drowned = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The second roll picks the type in quarters of the range. For example, 62.3 falls in
			// the third band and gives TipoDeBell 3.
			if (luckynumber2 > 0 && luckynumber2 < 25) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TipoDeBell = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if (luckynumber2 > 25 && luckynumber2 < 50) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TipoDeBell = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if (luckynumber2 > 50 && luckynumber2 < 75) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TipoDeBell = 3;
					_vars.syncPlayerVariables(entity);
				}
			} else if (luckynumber2 > 75 && luckynumber2 < 100) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TipoDeBell = 4;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
