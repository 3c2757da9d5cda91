/*
 * Maps the numeric DimensionFollow tag to a dimension key and teleports a server player there at
 * the same x, y and z. Non-players, an unknown code, the current dimension or an unloaded target
 * all leave the entity in place.
 */
package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Moves the follower into the dimension coded in DimensionFollow (0 overworld, 1 nether, 2 end, 3
 * pocket dimension), keeping its position; any other code leaves it where it is.
 */
public class MoverdorDeDimensionesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ResourceKey<Level> destinationType = null;
		// getDouble returns 0 for a missing key, so an entity with no DimensionFollow tag is sent
		// to the overworld. Codes are compared as doubles, so 1.5 matches none of the four.
		if (entity.getPersistentData().getDouble("DimensionFollow") == 0) {
			destinationType = Level.OVERWORLD;
		} else if (entity.getPersistentData().getDouble("DimensionFollow") == 1) {
			destinationType = Level.NETHER;
		} else if (entity.getPersistentData().getDouble("DimensionFollow") == 2) {
			destinationType = Level.END;
		} else if (entity.getPersistentData().getDouble("DimensionFollow") == 3) {
			destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"));
		}
		// Only a server-side ServerPlayer is moved; other entities are left alone even when the
		// code is valid.
		if (destinationType != null && entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
			if (_player.level().dimension() == destinationType)
				return;
			// getLevel gives null for a dimension the server has not loaded, and then no teleport
			// happens.
			ServerLevel nextLevel = _player.server.getLevel(destinationType);
			if (nextLevel != null) {
				// Coordinates are passed through unscaled, so x 800 in the overworld stays x 800
				// in the nether.
				_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
			}
		}
	}
}
