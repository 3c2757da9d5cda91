package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

/**
 * With waypoint 2 already set, starts teleport travel toward it. Otherwise records the current
 * position as waypoint 2.
 */
public class MarkSet2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ResonancesModVariables.PlayerVariables())).WayPoint2Check) {
			// Spawn the teleportation aura one tick later
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().m_262496_(_level, BlockPos.m_274561_(x, y, z),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zeroes velocity so the summoned aura stays where it was placed.
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			{
				double _setval = 2;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("Teleporter", (true));
			{
				// Random id in 1..1000 shared by owner and aura tags. It is stored world-wide, so
				// the next call overwrites it for everyone.
				int _setval = (int) Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
				ResonancesModVariables.MapVariables.get(world).tpowner = _setval;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = ResonancesModVariables.MapVariables.get(world).tpowner;
				entity.getPersistentData().m_128347_("TpOwnerId", _setval);
			}
			{
				double _setval = ResonancesModVariables.MapVariables.get(world).tpowner;
				entity.getPersistentData().m_128347_("TpAuraId", _setval);
			}
			{
				// Copies the target into world-wide map variables, replacing the last traveller's
				// destination.
				double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).WayPoint2X;
				ResonancesModVariables.MapVariables.get(world).siguiendoX = _setval;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).WayPoint2Y;
				ResonancesModVariables.MapVariables.get(world).siguiendoY = _setval;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).WayPoint2Z;
				ResonancesModVariables.MapVariables.get(world).siguiendoZ = _setval;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The player's current Dimension is saved as the departure value before being
				// replaced by the waypoint's dimension.
				double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).Dimension;
				ResonancesModVariables.MapVariables.get(world).siguiendodimension = _setval;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).Waypoint2Dimension;
				double dimension = _setval;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = dimension;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 2;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ResonancesModVariables.PlayerVariables())).WayPoint2Check) {
			// Code 4, an unrecognized dimension, blocks placement.
			if (!(entity.getPersistentData().m_128459_("Dimension") == 4)) {
				if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).ViajandoWayPoint == 0) {
					WayPoint2MarcadorProcedure.execute(world, x, y, z, entity);
					{
						double _setval = entity.m_20185_();
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint2X = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20186_();
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint2Y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20189_();
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPoint2Z = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Dimension code comes from the persistent tag written by
						// DimensionDetecterProcedure.
						double _setval = entity.getPersistentData().m_128459_("Dimension");
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Waypoint2Dimension = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Read from the entity's persistent data under DimensionName, which is a
						// separate store from the capability's DimensionName field set by
						// DimensionDetecterProcedure.
						String _setval = entity.getPersistentData().m_128461_("DimensionName");
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WP2Dimension = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = BiomeMarkProcedure.execute(world, x, y, z);
						entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WayPointBiome2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Chat messages go out only from the server side, so each refusal is shown
					// once.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint while traveling."),
								false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							"\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint, the song is very chaotic in this dimension."),
							false);
			}
		}
	}
}
