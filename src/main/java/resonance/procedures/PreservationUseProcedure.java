/*
 * When the entity's bellcd is 0, runs the corrupt-resonance punishment and then, unless the entity
 * has the PLAYER_REVIVE_DEATH effect, copies its bell strength and variation into world-wide map
 * data, draws a random Auraowner number and stamps it on the entity as "Ownership". It then queues
 * a one-tick-delayed spawn of either the big or the normal preservation aura at (x, y, z), plays
 * the use sound, and sets the cooldown and a "PreservationLifeLength" chosen from a
 * variation-by-strength table. Because Global_BStrength, Global_BVariation and Auraowner live in
 * shared map data, each use overwrites the values left by the previous one in that world.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class PreservationUseProcedure {
    /**
     * A null entity returns with no effect.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Only an exact cooldown of 0 proceeds; any other value skips everything, including the
        // punishment script.
        if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0)) {
            // Runs before the revive-death check, so the punishment still applies when that effect
            // blocks the rest of the use.
            CorruptResonancePunishScriptProcedure.execute(world, entity);
            // A non-living entity cannot carry the effect and passes this check; the trailing "&&
            // true" does not change the result.
            if (!((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ResonancesModMobEffects.PLAYER_REVIVE_DEATH) && true))) {
                // Each map write is synced at once, so clients see strength, variation and owner
                // as three separate updates.
                ResonancesModVariables.MapVariables.get(world).Global_BStrength = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell;
                ResonancesModVariables.MapVariables.get(world).syncData(world);
                ResonancesModVariables.MapVariables.get(world).Global_BVariation = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell;
                ResonancesModVariables.MapVariables.get(world).syncData(world);
                // Mth.nextInt includes both ends, giving 1 to 1000; a fresh RandomSource is built
                // per call, and two uses can draw the same number.
                ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 1000);
                ResonancesModVariables.MapVariables.get(world).syncData(world);
                {
                    // Stored as a double in persistent data, so the entity carries the same number
                    // that now sits in the map's Auraowner.
                    entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
                }
                // The lambda runs one server tick later and reads TipoDeBell then, not now; by
                // that time the cooldown and life length below have already been written in this
                // call.
                ResonancesMod.queueServerWork(1, () -> {
                    if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 2 || (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 3)) {
                        if (world instanceof ServerLevel _level) {
                            // The position is floored to the block containing it; spawn can return
                            // null, which the next check guards.
                            Entity entityToSpawn = ResonancesModEntities.BIG_PRESERVATION.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
                            if (entityToSpawn != null) {
                                // Zeroing velocity keeps the newly spawned aura from drifting off
                                // its spawn block.
                                entityToSpawn.setDeltaMovement(0, 0, 0);
                            }
                        }
                    } else {
                        if (world instanceof ServerLevel _level) {
                            Entity entityToSpawn = ResonancesModEntities.PRESERVATION_AURA.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
                            if (entityToSpawn != null) {
                                entityToSpawn.setDeltaMovement(0, 0, 0);
                            }
                        }
                    }
                });
                // On the server the sound goes to nearby players with no excluded player; on a
                // client it is played locally only.
                if (world instanceof Level _level) {
                    if (!_level.isClientSide()) {
                        _level.playSound(null, BlockPos.containing(x, y, z),
                                BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1, 1);
                    } else {
                        _level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscrougeuse")), SoundSource.NEUTRAL, 1,
                                1, false);
                    }
                }
                // Bell variations 2 and 3 summon the big aura, which lives shorter
                if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 2 || (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 3) {
                    // Strength picks the life length 30, 37, 45 or 60 for the big aura; e.g.
                    // variation 3 with strength 2 gives bellcd 500 and PreservationLifeLength 37.
                    // A strength outside 1 to 4 matches no branch, leaving bellcd at 0 and no life
                    // length written, though the aura was still queued.
                    if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            // Every branch sets the same cooldown of 500; only the life length
                            // differs.
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 30);
                        }
                    } else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 37);
                        }
                    } else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 45);
                        }
                    } else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 60);
                        }
                    }
                } else {
                    // Any variation other than 2 or 3 (including 0 and 1) uses the longer table
                    // 80, 100, 140, 160; e.g. variation 1 with strength 4 stores 160.
                    if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 80);
                        }
                    } else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 100);
                        }
                    } else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 140);
                        }
                    } else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
                        {
                            ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
                            _vars.bellcd = 500;
                            _vars.syncPlayerVariables(entity);
                        }
                        {
                            entity.getPersistentData().putDouble("PreservationLifeLength", 160);
                        }
                    }
                }
            }
        }
    }
}
