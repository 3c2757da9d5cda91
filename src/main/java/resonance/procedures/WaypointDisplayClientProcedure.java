/*
 * Draws particle markers at up to six stored waypoint positions each time a player finishes a
 * tick. The tick handler passes the player and its level to the private execute. That method reads
 * the player's attached variables and, for each waypoint whose own flag is set, adds two particles
 * at that waypoint's coordinates with zero velocity. The FuerzaDeBell value picks the particle
 * pair for every waypoint alike: 4 gives the drowned-soul pair, and any other value gives the
 * soul-teleport pair. The code only reads player state and writes nothing back.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

/**
 * The annotation registers the static subscriber methods below with the event bus, so onPlayerTick
 * runs without any explicit call from other code.
 */
@EventBusSubscriber
public class WaypointDisplayClientProcedure {
	/**
	 * Listens to the Post phase, which fires after the player has finished its own tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's own level receives the particles, so the markers appear in whatever level
		// the player is in at that moment.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event, and the private
	 * method never reads that argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Each of the six waypoints is handled in its own independent if block, so any mix of them can
	 * show at once; with all six flags set, one call adds twelve particles.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity adds nothing and returns before any getData call.
		if (entity == null)
			return;
		// Waypoint 1 is gated by WayPoint1, and its X coordinate is held in the field named
		// Waypoint1, with Waypoint1Y and Waypoint1Z for the other axes.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint1) {
			// Example: a FuerzaDeBell of 4 adds DROWN_SOUL and DROWN_SOUL_TRAIL, while 3 or 5
			// falls to the else branch and adds SOUL_TELEPORT and SOUL_MARK; the same test is
			// repeated inside every waypoint block.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4)) {
				// The last three arguments are the particle speed on each axis, all zero here, so
				// no starting velocity is given.
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Z, 0, 0, 0);
			} else {
				// Both particles of a pair go to exactly the same coordinates, one after the
				// other.
				world.addParticle(ResonancesModParticleTypes.SOUL_TELEPORT.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.SOUL_MARK.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Waypoint1Z, 0, 0, 0);
			}
		}
		// Waypoint 2 follows the same pattern but is gated by WayPoint2Check and uses WayPoint2X,
		// WayPoint2Y and WayPoint2Z.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Check) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4)) {
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Z, 0, 0, 0);
			} else {
				world.addParticle(ResonancesModParticleTypes.SOUL_TELEPORT.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.SOUL_MARK.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint2Z, 0, 0, 0);
			}
		}
		// Waypoint 3 is gated by WayPointCheck3, whose word order differs from the other flags,
		// and uses WayPoint3X, WayPoint3Y and WayPoint3Z.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPointCheck3) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4)) {
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Z, 0, 0, 0);
			} else {
				world.addParticle(ResonancesModParticleTypes.SOUL_TELEPORT.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.SOUL_MARK.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint3Z, 0, 0, 0);
			}
		}
		// Waypoint 4 is gated by WayPoint4Check and uses WayPoint4X, WayPoint4Y and WayPoint4Z.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Check) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4)) {
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z, 0, 0, 0);
			} else {
				world.addParticle(ResonancesModParticleTypes.SOUL_TELEPORT.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.SOUL_MARK.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint4Z, 0, 0, 0);
			}
		}
		// Waypoint 5 is gated by WayPoint5Check and uses WayPoint5X, WayPoint5Y and WayPoint5Z.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Check) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4)) {
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Z, 0, 0, 0);
			} else {
				world.addParticle(ResonancesModParticleTypes.SOUL_TELEPORT.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.SOUL_MARK.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint5Z, 0, 0, 0);
			}
		}
		// Waypoint 6, the last one handled here, is gated by WayPoint6Check and uses WayPoint6X,
		// WayPoint6Y and WayPoint6Z.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Check) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4)) {
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.DROWN_SOUL_TRAIL.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Z, 0, 0, 0);
			} else {
				world.addParticle(ResonancesModParticleTypes.SOUL_TELEPORT.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Z, 0, 0, 0);
				world.addParticle(ResonancesModParticleTypes.SOUL_MARK.get(), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6X, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Y, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WayPoint6Z, 0, 0, 0);
			}
		}
	}
}
