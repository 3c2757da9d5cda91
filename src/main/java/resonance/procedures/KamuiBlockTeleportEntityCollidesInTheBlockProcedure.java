package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sends the player into the pocket dimension. The pocket dimension is ten times smaller, so the
 * landing point is KamuiX/KamuiZ (x and z divided by 10), kept by EntityPositionProcedure.
 */
public class KamuiBlockTeleportEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only server players can change dimension here.
		if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
			ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"));
			// Standing in the block keeps calling this, so a player already in the pocket
			// dimension is left alone rather than sent again.
			if (_player.level().dimension() == destinationType)
				return;
			// Null when the dimension is not loaded, and then nothing happens.
			ServerLevel nextLevel = _player.server.getLevel(destinationType);
			if (nextLevel != null) {
				// A missing key reads as 0, so a player without stored Kamui coordinates lands at
				// 0, 0, 0. Facing is kept.
				_player.teleportTo(nextLevel, entity.getPersistentData().getDouble("KamuiX"), entity.getPersistentData().getDouble("KamuiY"), entity.getPersistentData().getDouble("KamuiZ"), _player.getYRot(), _player.getXRot());
			}
		}
	}
}
