/*
 * Handles contact between an aura and another entity. When their Ownership values match, the aura
 * moves to the other entity's stored LocX, LocY and LocZ and its texture is refreshed. In every
 * case the other entity receives a reset lifetime, the protection flag, and the aura's strength
 * and variation.
 */
package resonance.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import resonance.entity.PreservationAuraEntity;

public class PreservationAuraPlayerCollidesProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Missing keys read as 0, so two entities that both lack Ownership also count as a match.
		if (entity.getPersistentData().getDouble("Ownership") == sourceentity.getPersistentData().getDouble("Ownership")) {
			{
				entity.teleportTo(sourceentity.getPersistentData().getDouble("LocX"), sourceentity.getPersistentData().getDouble("LocY") + 0.25, sourceentity.getPersistentData().getDouble("LocZ"));
				// A ServerPlayer also needs the connection teleport so that its client moves,
				// keeping the current yaw and pitch. Y is raised by 0.25 in both calls.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(sourceentity.getPersistentData().getDouble("LocX"), sourceentity.getPersistentData().getDouble("LocY") + 0.25, sourceentity.getPersistentData().getDouble("LocZ"), entity.getYRot(), entity.getXRot());
			}
			if (entity.getPersistentData().getDouble("PreservationStregth") == 4) {
				if (entity instanceof PreservationAuraEntity animatable)
					animatable.setTexture("preservationauracorrupt");
			} else {
				if (entity instanceof PreservationAuraEntity animatable)
					animatable.setTexture("preservationaura");
			}
		}
		sourceentity.getPersistentData().putDouble("PreservationLifetime", 0);
		sourceentity.getPersistentData().putBoolean("PreservationProtection", true);
		sourceentity.getPersistentData().putDouble("PreservationStregth", (entity.getPersistentData().getDouble("PreservationStregth")));
		sourceentity.getPersistentData().putDouble("PreservationVariation", (entity.getPersistentData().getDouble("PreservationVariation")));
	}
}
