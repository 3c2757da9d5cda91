/*
 * Handles one use of the sacred field ability, and acts only when the entity's bellcd player
 * variable is zero. A sneaking use only flips SacredMode between owner-only and everyone, and
 * mirrors that choice into the world-wide sacred_share_Gvalue flag. A normal use copies the
 * caster's bell strength and type into world map variables, and stores a random Auraowner number
 * both there and on the caster. It also queues an aura spawn at the given position and sets
 * cooldown values by strength.
 */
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

public class SacredFieldUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any nonzero bellcd turns the whole call into a no-op, so both the mode toggle and the
		// cast wait for the cooldown to reach 0.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			// A sneaking use spawns nothing, sets no cooldown and leaves Auraowner alone.
			if (entity.isShiftKeyDown()) {
				// Mode 1 becomes 2; any other value, including an unset 0, takes the else branch
				// and becomes 1.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SacredMode == 1) {
					// The message is sent only on the server side, so a client-side call changes
					// the variables silently.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Sacred field now effect to: \u00A72\u00A7lEveryone"), false);
					ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue = true;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.SacredMode = 2;
						_vars.syncPlayerVariables(entity);
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Sacred field now effect to: \u00A73\u00A7lOnly owner"), false);
					ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue = false;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.SacredMode = 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			} else {
				// The shared flag is rewritten from this caster's mode, because another player's
				// toggle may have changed it since. Mode 1 gives false, and every other mode, 0
				// included, gives true.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SacredMode == 1) {
					ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue = false;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				} else {
					ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue = true;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				}
				CorruptResonancePunishScriptProcedure.execute(world, entity);
				// The spawn is queued with a delay of 1 rather than run now. The lambda reads
				// FuerzaDeBell when it runs, not when it is queued.
				ResonancesMod.queueServerWork(1, () -> {
					// Strength 4 spawns the corrupted aura and any other strength spawns the
					// normal one. Without a ServerLevel nothing spawns.
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
						if (world instanceof ServerLevel _level) {
							// BlockPos.containing floors each coordinate, so (10.7, 64.2, -3.5)
							// becomes block (10, 64, -4).
							Entity entityToSpawn = ResonancesModEntities.CORRUPTED_SACRED_AURA.get().spawn(_level, BlockPos.containing(x, y, z),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setDeltaMovement(0, 0, 0);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ResonancesModEntities.SACRED_FIELD_AURA.get().spawn(_level, BlockPos.containing(x, y, z),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.setDeltaMovement(0, 0, 0);
							}
						}
					}
				});
				// These are world-wide values, so each cast overwrites the values left by the
				// previous caster.
				ResonancesModVariables.MapVariables.get(world).Global_BStrength = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				ResonancesModVariables.MapVariables.get(world).Global_BVariation = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				// Mth.nextInt yields 1 to 1000 inclusive. The same number is then written to the
				// caster's Ownership key.
				ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 1000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().putDouble("Ownership", ResonancesModVariables.MapVariables.get(world).Auraowner);
				// Strength 1 sets BellCdMinutes 1 and bellcd 600; strength 2 sets 1 and 800;
				// strength 3 sets BellCdMinutes 2; strength 4 sets 2 and 800. A strength outside 1
				// to 4 changes neither value.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.BellCdMinutes = 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 600;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.BellCdMinutes = 1;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 800;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.BellCdMinutes = 2;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.BellCdMinutes = 2;
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bellcd = 800;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
