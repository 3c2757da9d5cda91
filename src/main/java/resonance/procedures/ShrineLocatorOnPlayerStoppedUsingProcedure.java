/*
 * When the player stops using the shrine locator, the server sends that player a chat message with
 * the structure's coordinates. The X value is read from MapVariables, while Y and Z come from
 * WorldVariables. While the map flag BellUserMuereSegundaVez is false, the message adds a note
 * that the structure has not spawned yet.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class ShrineLocatorOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag only changes the suffix. The coordinates are shown in both cases.
		if (ResonancesModVariables.MapVariables.get(world).BellUserMuereSegundaVez) {
			// The message is sent only on the server side. The false argument puts it in chat
			// rather than the action bar overlay.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§0[???]:§o§f My location is atX: " + new DecimalFormat("##").format(ResonancesModVariables.MapVariables.get(world).structureloc_X) + " Y: "
								+ new DecimalFormat("##").format(ResonancesModVariables.WorldVariables.get(world).structureloc_Y) + " Z: " + new DecimalFormat("##").format(ResonancesModVariables.WorldVariables.get(world).structureloc_Z)), false);
		} else if (!ResonancesModVariables.MapVariables.get(world).BellUserMuereSegundaVez) {
			// This branch is the exact negation of the first, so it acts as a plain else.
			// DecimalFormat("##") drops fraction digits, so a stored 120.6 shows as 121.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§l§0[???]:§o§f My location is atX: " + new DecimalFormat("##").format(ResonancesModVariables.MapVariables.get(world).structureloc_X) + " Y: "
								+ new DecimalFormat("##").format(ResonancesModVariables.WorldVariables.get(world).structureloc_Y) + " Z: "
								+ new DecimalFormat("##").format(ResonancesModVariables.WorldVariables.get(world).structureloc_Z) + " §o§f but i haven't spawned yet"), false);
		}
	}
}
