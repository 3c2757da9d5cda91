package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class BcCdTextoProcedure {
	/**
	 * Returns the player's own cooldown text, as last written by BellCdProcedure.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcdtexto;
	}
}
