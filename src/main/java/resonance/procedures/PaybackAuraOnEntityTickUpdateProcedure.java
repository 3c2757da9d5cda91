/*
 * Pins an entity to a stored anchor when it shares an "Ownership" value with the source entity.
 * The entity is teleported to the source's LocX, LocY plus one and LocZ, then turned so its eyes
 * face the point AngX, AngY, AngZ.
 */
package resonance.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PaybackAuraOnEntityTickUpdateProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Absent keys read as 0, so two entities with no "Ownership" stored also count as
		// matching.
		if (entity.getPersistentData().getDouble("Ownership") == sourceentity.getPersistentData().getDouble("Ownership")) {
			{
				entity.teleportTo(sourceentity.getPersistentData().getDouble("LocX"), (sourceentity.getPersistentData().getDouble("LocY") + 1), sourceentity.getPersistentData().getDouble("LocZ"));
				// A server player is also moved through its connection with its current rotation
				// kept, so the client sees the new position.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(sourceentity.getPersistentData().getDouble("LocX"), (sourceentity.getPersistentData().getDouble("LocY") + 1), sourceentity.getPersistentData().getDouble("LocZ"), entity.getYRot(),
							entity.getXRot());
			}
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getPersistentData().getDouble("AngX")), (sourceentity.getPersistentData().getDouble("AngY")), (sourceentity.getPersistentData().getDouble("AngZ"))));
		}
	}
}
