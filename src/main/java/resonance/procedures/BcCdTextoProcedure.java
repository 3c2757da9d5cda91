package resonance.procedures;

import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class BcCdTextoProcedure {
	/**
	 * Returns the cooldown text last written by BellCdProcedure, which is shared map data rather
	 * than per player.
	 */
	public static String execute(LevelAccessor world) {
		return ResonancesModVariables.MapVariables.get(world).bellcdtexto;
	}
}
