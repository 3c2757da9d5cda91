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

public class MarkSet3Procedure {
	/**
	 * Toggles waypoint 3 for the entity: if the slot is already marked, it starts a teleport to
	 * the stored point, otherwise it records the current position as the point. A null entity does
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability reads as a fresh PlayerVariables, so the WayPointCheck3 value it
		// gives decides which branch runs.
		if (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPointCheck3) {
			// The aura spawn waits one tick on the server queue and only happens on a ServerLevel.
			// The player-side state below is written right away, before the aura exists.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					// The aura appears at the caller's x, y, z, not at the stored waypoint, and
					// its motion is set to zero if the spawn returns an entity.
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			{
				double _setval = 3;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The Teleporter flag and the shared tpowner id are set in this order, so the ids
			// written next read the fresh value.
			entity.getPersistentData().m_128379_("Teleporter", true);
			// Draws a random id from 1 to 1000 inclusive. Both TpOwnerId and TpAuraId copy it, so
			// the two match. The range is small, and two teleports started close together can draw
			// the same id.
			ResonancesModVariables.MapVariables.get(world).tpowner = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128347_("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().m_128347_("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			// Each siguiendo field is synced to the world on its own, so readers may briefly see a
			// mix of new and old coordinates between the four syncs.
			ResonancesModVariables.MapVariables.get(world).siguiendoX = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint3X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoY = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint3Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoZ = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint3Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// siguiendodimension takes the player's current Dimension. This read must come before
			// Dimension is replaced by the waypoint's dimension below.
			ResonancesModVariables.MapVariables.get(world).siguiendodimension = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).Dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).Waypoint3Dimension;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// estaenwaypoint is set to 3 a second time, so the slot number is still in place
				// after the Dimension change.
				double _setval = 3;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This is the same check as the outer if, negated, so it is always true in this
			// branch.
			if (!entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPointCheck3) {
				// Marking is refused while the persisted Dimension equals 4, and also while
				// ViajandoWayPoint is anything other than 0.
				if (entity.getPersistentData().m_128459_("Dimension") != 4) {
					if (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).ViajandoWayPoint == 0) {
						// The marker procedure runs before the stored X, Y and Z are updated to
						// the entity's current position.
						WayPoint3MarcadorProcedure.execute(world, x, y, z, entity);
						{
							double _setval = entity.m_20185_();
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPoint3X = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.m_20186_();
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPoint3Y = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.m_20189_();
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPoint3Z = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Reads the persisted Dimension number and DimensionName. If they were
							// never stored, the NBT getters return 0 and an empty string.
							double _setval = entity.getPersistentData().m_128459_("Dimension");
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Waypoint3Dimension = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = entity.getPersistentData().m_128461_("DimensionName");
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WP3Dimension = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The biome label is looked up from the caller's x, y, z, which may
							// differ from the entity position stored just above.
							String _setval = BiomeMarkProcedure.execute(world, x, y, z);
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPointBiome3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// Chat feedback is sent only to players and only on the server side, so
						// non-player callers fail without any message.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint while traveling.")), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7o\u00A7f[\u00A7eYour resonance\u00A7o\u00A7f]:\u00A7o\u00A7f You can't cannot place any waypoint, the song is very chaotic in this dimension.")), false);
				}
			}
		}
	}
}
