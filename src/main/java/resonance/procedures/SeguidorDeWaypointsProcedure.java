/*
 * Moves a player once to a stored position after a flag is raised. Each post player tick calls
 * execute, which checks the persistent boolean "Follower". When it is set, execute clears it,
 * teleports to the Seg_X, Seg_Y and Seg_Z values, and then passes the entity to
 * MoverdorDeDimensionesProcedure.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SeguidorDeWaypointsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for other callers; it passes a null event, which the private execute never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double VelocidadX = 0;
		double VelocidadY = 0;
		double VelocidadZ = 0;
		if (entity.getPersistentData().getBoolean("Follower") == true) {
			// Clearing the flag before the teleport means the move happens on one tick only.
			entity.getPersistentData().putBoolean("Follower", false);
			{
				entity.teleportTo(entity.getPersistentData().getDouble("Seg_X"), entity.getPersistentData().getDouble("Seg_Y"), entity.getPersistentData().getDouble("Seg_Z"));
				// Players also get the connection-level teleport, which keeps their current yaw
				// and pitch.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("Seg_X"), entity.getPersistentData().getDouble("Seg_Y"), entity.getPersistentData().getDouble("Seg_Z"), entity.getYRot(), entity.getXRot());
			}
			MoverdorDeDimensionesProcedure.execute(entity);
		}
	}
}
