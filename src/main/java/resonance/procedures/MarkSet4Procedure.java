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

public class MarkSet4Procedure {
	/**
	 * Same flow as MarkSet3Procedure, but for slot 4: if the slot is marked, it teleports to the
	 * stored point, otherwise it records the current position. A null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slot 4 uses the WayPoint4Check name, so its flag is spelled differently from
		// WayPointCheck3.
		if (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint4Check) {
			// The aura spawn is delayed one tick and needs a ServerLevel. The player state below
			// is updated immediately, before the aura exists.
			ResonancesMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level) {
					// The aura spawns at the caller's x, y, z, not at the stored waypoint 4.
					Entity entityToSpawn = ResonancesModEntities.AURA_TELEPORTATION.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			});
			{
				double _setval = 4;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The Teleporter flag is set before the shared tpowner id is drawn and copied.
			entity.getPersistentData().m_128379_("Teleporter", true);
			// Draws a random id from 1 to 1000 inclusive, shared by TpOwnerId and TpAuraId.
			// Collisions between overlapping teleports are possible.
			ResonancesModVariables.MapVariables.get(world).tpowner = Mth.m_216271_(RandomSource.m_216327_(), 1, 1000);
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			entity.getPersistentData().m_128347_("TpOwnerId", ResonancesModVariables.MapVariables.get(world).tpowner);
			entity.getPersistentData().m_128347_("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
			// The coordinates are synced one field at a time, so the shared data can be partly
			// updated between syncs.
			ResonancesModVariables.MapVariables.get(world).siguiendoX = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint4X;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoY = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint4Y;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			ResonancesModVariables.MapVariables.get(world).siguiendoZ = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint4Z;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The origin dimension is captured here, and this must happen before Dimension is
			// overwritten with Waypoint4Dimension.
			ResonancesModVariables.MapVariables.get(world).siguiendodimension = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).Dimension;
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			{
				double _setval = entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).Waypoint4Dimension;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// estaenwaypoint is set to 4 again after the Dimension switch.
				double _setval = 4;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.estaenwaypoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This repeats the outer check negated, so it always holds here.
			if (!entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).WayPoint4Check) {
				// Marking is refused in persisted Dimension 4 and while ViajandoWayPoint is
				// nonzero.
				if (entity.getPersistentData().m_128459_("Dimension") != 4) {
					if (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ResonancesModVariables.PlayerVariables()).ViajandoWayPoint == 0) {
						Waypoint4MarcadorProcedure.execute(world, x, y, z, entity);
						{
							double _setval = entity.m_20185_();
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPoint4X = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.m_20186_();
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPoint4Y = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = entity.m_20189_();
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WayPoint4Z = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Missing persisted Dimension or DimensionName values read as 0 and an
							// empty string.
							double _setval = entity.getPersistentData().m_128459_("Dimension");
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Waypoint4Dimension = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = entity.getPersistentData().m_128461_("DimensionName");
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WP4Dimension = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The biome result is stored into WP4Dimension, so it replaces the
							// dimension name written just before. No biome field for slot 4 is set
							// here.
							String _setval = BiomeMarkProcedure.execute(world, x, y, z);
							entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WP4Dimension = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// Players get a message only on the server side. Other entities get no
						// feedback.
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
