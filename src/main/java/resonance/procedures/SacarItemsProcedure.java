package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SacarItemsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clears both stores of the ability: the persistent-data boolean and the capability value.
		// UI checks read one or the other.
		if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables())).Habilidad == 1) {
			entity.getPersistentData().m_128379_("Habilidad", false);
			{
				double _setval = 0;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Habilidad = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
