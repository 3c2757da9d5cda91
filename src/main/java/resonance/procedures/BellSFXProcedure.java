/*
 * Plays the sound registered as resonances:activatebell at a position on whichever side calls it.
 * The volume and pitch are both 1.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plays the bell sound at the position when a bell ability is triggered.
 */
public class BellSFXProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The entity is used only for this check. With a null entity, no sound plays.
		if (entity == null)
			return;
		// BlockPos.containing floors each coordinate. For example, (2.7, 64.0, -0.3) becomes block
		// (2, 64, -1).
		if (world instanceof Level _level) {
			// On the server, a null player argument sends the sound to every nearby client, the
			// triggering player included.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:activatebell")), SoundSource.PLAYERS, 1, 1);
			} else {
				// On the client, playLocalSound is heard only by this client. A client-side call
				// therefore still makes a sound without the server broadcasting it.
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:activatebell")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
