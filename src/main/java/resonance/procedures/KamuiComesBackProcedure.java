package resonance.procedures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Brings the player back from the pocket dimension to the overworld at kX/kZ (x and z multiplied
 * by 10), kept by EntityPositionProcedure.
 */
public class KamuiComesBackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only server players can change dimension here.
		if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
			ResourceKey<Level> destinationType = Level.OVERWORLD;
			// Already in the overworld: nothing to do.
			if (_player.level().dimension() == destinationType)
				return;
			// Null when the level cannot be found; the player then stays put.
			ServerLevel nextLevel = _player.server.getLevel(destinationType);
			if (nextLevel != null) {
				// A missing kX, kY or kZ reads as 0. Facing is kept.
				_player.teleportTo(nextLevel, entity.getPersistentData().getDouble("kX"), entity.getPersistentData().getDouble("kY"), entity.getPersistentData().getDouble("kZ"), _player.getYRot(), _player.getXRot());
			}
		}
	}
}
