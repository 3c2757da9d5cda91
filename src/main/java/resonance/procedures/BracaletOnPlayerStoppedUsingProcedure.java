/*
 * Implements a two-phase toggle driven by the RunItBack player flag. On a recording call, which
 * happens only while bellcd is 0, it stores the given point and current health in player variables
 * and copies TipoDeBell into shared map data. It also grants short effects, notes in
 * jugadorderibado whether PLAYER_REVIVE_DEATH is active, and one tick later spawns a
 * RunitBackentityEntity at that point. The next call teleports the entity back to the stored point
 * and restores lost health. It then adds 600 to bellcd, possibly runs /revive, and a tick later
 * kills the nearest such marker.
 */
package resonance.procedures;

import java.util.Comparator;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import resonance.ResonancesMod;
import resonance.entity.RunitBackentityEntity;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.PlayerVariables;

public class BracaletOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A true RunItBack means a point was recorded on an earlier call, so this call returns the
		// entity there; false means a new point may be recorded.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBack) {
			// Clearing fallDistance stops fall built up before the jump back from counting when
			// the entity next lands.
			entity.fallDistance = 0;
			// The distance is Manhattan, measured from the given x, y, z rather than the entity's
			// own position; offsets of 300, 10 and 250 sum to 560, which is over 500 and grants
			// the advancement.
			if (Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryX - x) + Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryY - y)
					+ Math.abs(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryZ - z) > 500) {
				if (entity instanceof ServerPlayer _player) {
					AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:im_not_running_allthe_wayback"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						// Awarding every remaining criterion completes the advancement; progress
						// that is already done is left alone.
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
			}
			// Both effects are added only on the server, for 2 and 10 ticks at amplifier 0 with
			// particles hidden.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 2, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 10, 0, false, false));
			{
				// RunItBack is cleared and RunItBackDespawner set before the teleport, and each
				// write is synced on its own.
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.RunItBack = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.RunItBackDespawner = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				// teleportTo moves the entity on the server; for a ServerPlayer the connection
				// teleport also sends the new position to the client while keeping the current yaw
				// and pitch.
				entity.teleportTo((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryX), (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryY), entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryZ);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryX, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryY),
							entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryZ, entity.getYRot(), entity.getXRot());
			}
			// Health is only ever raised here: if it is now below the recorded
			// RunItBackHealthPoint it is set back up to it, and a non-living entity reads as -1.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBackHealthPoint) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) entity.getData(ResonancesModVariables.PLAYER_VARIABLES).RunItBackHealthPoint);
			}
			{
				PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each return adds 600 to bellcd, and the recording branch runs only when bellcd
				// is exactly 0.
				_vars.bellcd = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + 600;
				_vars.syncPlayerVariables(entity);
			}
			// jugadorderibado was captured at recording time; only if PLAYER_REVIVE_DEATH was
			// absent then is the effect removed now and /revive @s run as the entity at permission
			// level 4.
			if (!entity.getData(ResonancesModVariables.PLAYER_VARIABLES).jugadorderibado) {
				{
					if (entity instanceof LivingEntity _entity)
						_entity .removeEffect(ResonancesModMobEffects.PLAYER_REVIVE_DEATH);
				}
				{
					if (!entity.level().isClientSide() && entity.getServer() != null)
						entity.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, 4,
										entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
								"/revive @s");
				}
			}
			// Zeroing velocity drops any momentum carried from before the teleport.
			entity.setDeltaMovement(new Vec3(0, 0, 0));
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			// Deferred one tick so the teleport has applied before searching; the nearest marker
			// within a 120-block box around the recorded point is killed, and none found means nothing
			// happens.
			final double _markX = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryX;
			final double _markY = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryY;
			final double _markZ = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TemporaryZ;
			ResonancesMod.queueServerWork(1, () -> {
				{
					Entity _ent = ((Entity) world.getEntitiesOfClass(RunitBackentityEntity.class, AABB.ofSize(new Vec3(_markX, _markY, _markZ), 120, 120, 120), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(_markX, _markY, _markZ)).findFirst().orElse(null));
					if (_ent instanceof LivingEntity _entity)
						_entity.setHealth(0);
				}
			});
		} else {
			// Any bellcd other than 0 makes this call do nothing.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd) == 0) {
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBack = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RunItBackDespawner = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The recorded point is the x, y, z passed in, which is also where the marker
					// is spawned.
					_vars.TemporaryX = x;
					_vars.syncPlayerVariables(entity);
				}
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TemporaryY = y;
					_vars.syncPlayerVariables(entity);
				}
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.TemporaryZ = z;
					_vars.syncPlayerVariables(entity);
				}
				{
					PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// A non-living entity stores -1 as its health point.
					_vars.RunItBackHealthPoint = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
					_vars.syncPlayerVariables(entity);
				}
				// Global_BVariation is world-level map data, so each new recording overwrites
				// whatever an earlier recording by any entity left there.
				ResonancesModVariables.MapVariables.get(world).Global_BVariation = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				// The extra effect applies only when FuerzaDeBell is 4; speed below is given at
				// amplifier 1 for 30 ticks in every case.
				if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.KNOCKBACK_RESISTANCE, 45, 1, false, false));
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 30, 1, false, false));
				// This flag records whether PLAYER_REVIVE_DEATH is active now, and the return
				// phase reads it to decide whether to run the revive.
				if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.hasEffect(ResonancesModMobEffects.PLAYER_REVIVE_DEATH))) {
					{
						PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.jugadorderibado = true;
						_vars.syncPlayerVariables(entity);
					}
				} else {
					{
						PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.jugadorderibado = false;
						_vars.syncPlayerVariables(entity);
					}
				}
				// The spawn is deferred one tick and happens only on a ServerLevel;
				// BlockPos.containing floors the point to a block, spawn may return null, and the
				// marker's velocity is zeroed.
				ResonancesMod.queueServerWork(1, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ResonancesModEntities.RUNIT_BACKENTITY.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
				});
			}
		}
	}
}
