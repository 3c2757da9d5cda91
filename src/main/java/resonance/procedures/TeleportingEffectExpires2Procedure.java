/*
 * Ends a waypoint teleport trip for the entity. It reads ViajandoWayPoint (1–12) to pick the
 * stored waypoint position, searches a box around that position, and clears that waypoint's check
 * flag if any entity is inside the box. It then resets the travel state, puts a server player back
 * in survival mode and stops the long-travel sound. The sound is stopped once now and once more in
 * queued work that also zeroes FligthTime. It also drops invisibility, ends the persistent
 * "Following" state, adds to bellcd for ability types 3 and 16, and finally calls
 * CorruptResonancePunishScriptProcedure.
 */
package resonance.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import resonance.ResonancesMod;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class TeleportingEffectExpires2Procedure {
	/**
	 * x, y and z are used only as the position of the command source for the stopsound commands.
	 * The waypoint search uses the stored waypoint coordinates instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double WayPointReached = 0;
		double AreaStartX = 0;
		double AreaStartY = 0;
		double AreaStartZ = 0;
		// Zero means no trip is in progress: the centre stays unset and the search at 190 is
		// skipped. A value above 12 passes the check at 190 but leaves the centre at (0, 0, 0) and
		// matches no branch in the loop, so no flag changes.
		WayPointReached = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint;
		// The centre is the stored position of the waypoint being reached.
		if (WayPointReached == 1) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint1Z;
		} else if (WayPointReached == 2) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint2Z;
		} else if (WayPointReached == 3) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint3Z;
		} else if (WayPointReached == 4) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint4X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint4Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint4Z;
		} else if (WayPointReached == 5) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint5Z;
		} else if (WayPointReached == 6) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint6Z;
		} else if (WayPointReached == 7) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint7Z;
		} else if (WayPointReached == 8) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint8X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint8Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Waypoint8Z;
		} else if (WayPointReached == 9) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint9Z;
		} else if (WayPointReached == 10) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint10Z;
		} else if (WayPointReached == 11) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint11X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint11Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint11Z;
		} else if (WayPointReached == 12) {
			AreaStartX = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12X;
			AreaStartY = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Y;
			AreaStartZ = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).WayPoint12Z;
		}
		if (WayPointReached > 0) {
			{
				Vec3 _center = new Vec3(AreaStartX, AreaStartY, AreaStartZ);
				// A box made from one point and inflated by 10 spans from centre − 10 to centre +
				// 10 on each axis, a 20-block cube. The predicate accepts every entity, including
				// the traveller. The sort by distance has no effect here, because every iteration
				// writes the same flag.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				// The loop body ignores entityiterator. As a result, the flag is cleared when at
				// least one entity is found, and extra entities only repeat the same write.
				for (Entity entityiterator : _entfound) {
					// The loop reads ViajandoWayPoint from the attachment again rather than using
					// WayPointReached. That is why the reset at 273 must stay after this loop:
					// resetting first would make no branch match.
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 1) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							// For waypoint 1 the flag is the boolean WayPoint1, while its X
							// coordinate is Waypoint1. The other flags are named WayPoint<n>Check,
							// except WayPointCheck3.
							_vars.WayPoint1 = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 2) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint2Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 3) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPointCheck3 = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 4) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint4Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 5) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint5Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 6) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint6Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 7) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint7Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 8) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint8Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 9) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint9Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 10) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint10Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 11) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint11Check = false;
							_vars.syncPlayerVariables(entity);
						}
					} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ViajandoWayPoint == 12) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.WayPoint12Check = false;
							_vars.syncPlayerVariables(entity);
						}
					}
				}
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Clearing ViajandoWayPoint marks the trip as finished, so a later call with 0 skips
			// the waypoint search.
			_vars.ViajandoWayPoint = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.TeleportTravelDuration = 0;
			_vars.syncPlayerVariables(entity);
		}
		// Only a ServerPlayer has its game mode changed. Any other entity passes through
		// unchanged.
		if (entity instanceof ServerPlayer _player)
			_player.setGameMode(GameType.SURVIVAL);
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
					Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/stopsound @p ambient resonances:teleportation_long_travel");
		// The queued work runs after a delay of 2. So the bellcd calculation at 316, which runs
		// now, still sees the FligthTime from before the reset. Zeroing FligthTime earlier would
		// remove the flight-time part of the cooldown.
		ResonancesMod.queueServerWork(2, () -> {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.FligthTime = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
						Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"/stopsound @p ambient resonances:teleportation_long_travel");
		});
		// Invisibility is removed whether or not it came from this trip.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		// The "Following" flag lives in persistent data, not in the player variables. It is
		// cleared together with its side effects only when it was set.
		if (entity.getPersistentData().getBoolean("Following")) {
			entity.getPersistentData().putBoolean("Following", (false));
			// The INMUNITY effect lasts 2 with amplifier 0, is not ambient and shows no particles.
			// It is added only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 2, 0, false, false));
			// Zeroing the velocity stops any motion carried over from the trip.
			entity.setDeltaMovement(new Vec3(0, 0, 0));
		}
		// Ability type 3 always adds a flat 300 to bellcd. Type 16 adds 50 + FligthTime unless
		// TipoDeBell is 1. For example, FligthTime 120 raises bellcd by 170. Any other ability
		// type leaves bellcd unchanged.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 3) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 300;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).AbillityType == 16) {
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell != 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 50 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FligthTime;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// This call comes last, after all travel state has been reset and the cooldown has been
		// applied.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
