/*
 * Sends the player a single chat message summarising their resonance from fields in
 * PLAYER_VARIABLES, including the BellInfo text that BellINFODeterminerProcedure fills in.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import resonance.network.ResonancesModVariables;

public class BellInfoGiver1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double luckynumber2 = 0;
		double LuckyNumber = 0;
		// Only server-side players get the message; false selects chat rather than the action bar,
		// and DecimalFormat "#" prints TipoDeBell with no decimals, so 3.0 appears as 3.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("§o§f[§6§nResonating Meter§r§o§f]:§r §lYour resonance: §r" + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).HabilidadTexto + "§I §I§IResonance's description:§r " + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BellInfo + "§lResonance strength: §r"
					+ (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResonanceStregthText + "§lVariation number:§r " + new DecimalFormat("#").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell) + " §lVariation effect:§r " + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).VariationEffectText), false);
	}
}
