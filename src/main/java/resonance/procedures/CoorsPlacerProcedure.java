/*
 * On each player login, and whenever called directly with only a world, picks a random shrine
 * location once per world. The X coordinate goes into the map variables, while Y and Z go into the
 * world variables, and each is synced right after it is written. The structurespawnshrine flag is
 * set last, so any later call finds it true and leaves the stored coordinates unchanged.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class CoorsPlacerProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double x = 0;
		double y = 0;
		double z = 0;
		if (ResonancesModVariables.MapVariables.get(world).structurespawnshrine == false) {
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				// The lower bound is area minus twice area, which is the negated area. With a rule
				// value of 1000, X is drawn from -1000 to 1000 inclusive, and Z below is drawn the
				// same way.
				_vars.structureloc_X = Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) - world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) * 2,
						world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA));
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.WorldVariables _vars = ResonancesModVariables.WorldVariables.get(world);
				// Y comes from the fixed range -30 to 305 inclusive and does not depend on the
				// game rule.
				_vars.structureloc_Y = Mth.nextInt(RandomSource.create(), -30, 305);
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.WorldVariables _vars = ResonancesModVariables.WorldVariables.get(world);
				_vars.structureloc_Z = Mth.nextInt(RandomSource.create(), world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) - world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA) * 2,
						world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA));
				_vars.syncData(world);
			}
			{
				ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
				_vars.structurespawnshrine = true;
				_vars.syncData(world);
			}
		}
	}
}
