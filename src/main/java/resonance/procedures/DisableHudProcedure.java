/*
 * Sets two world-wide map variables from game rules each time a level loads, and the same logic
 * can also be run directly for a given world. When the disable-overlay rule is on, HUD_DISABLED
 * becomes true and EXTRA_RS_INFO false. When that rule is off, HUD_DISABLED becomes false. Each
 * assignment is followed by syncData.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

import resonance.init.ResonancesModGameRules;
import resonance.network.ResonancesModVariables;

@EventBusSubscriber
public class DisableHudProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.DISABLE_RESONANCES_OVERLAY)) {
			ResonancesModVariables.MapVariables.get(world).HUD_DISABLED = true;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		if (!world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.DISABLE_RESONANCES_OVERLAY)) {
			ResonancesModVariables.MapVariables.get(world).HUD_DISABLED = false;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// EXTRA_RS_INFO is set to true only while the always-show-logo rule is off; when that
			// rule is on, this branch leaves the existing value untouched.
			if (!world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.ALWAYS_SHOW_RESONACE_LOGO)) {
				ResonancesModVariables.MapVariables.get(world).EXTRA_RS_INFO = true;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
