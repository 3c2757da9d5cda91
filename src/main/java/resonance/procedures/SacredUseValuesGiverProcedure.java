/*
 * Performs a sacred field use once the entity's bellcd cooldown variable is zero. A sneaking use
 * just switches SacredMode between 1 and 2 and mirrors that choice into the world's
 * sacred_share_Gvalue flag. A normal use sets that flag from the current mode and queues a sacred
 * or corrupted aura spawn. It then publishes the caster's bell strength, type and a fresh random
 * Auraowner number in the world map variables, stores that number on the caster as Ownership, and
 * assigns cooldown values by strength.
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

public class SacredUseValuesGiverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With bellcd above zero nothing happens at all, not even the mode toggle.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			if (entity.isShiftKeyDown()) {
				// Only mode 1 switches to 2; 2, 0 or any other value switches to 1. This branch
				// consumes no cooldown and spawns nothing.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SacredMode == 1) {
					// The chat message is shown only on the server side.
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
				// The caster's own mode decides the world flag at cast time: 1 means false, and
				// anything else means true.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SacredMode == 1) {
					ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue = false;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				} else {
					ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue = true;
					ResonancesModVariables.MapVariables.get(world).syncData(world);
				}
				// The aura spawn runs later through the queue. Its lambda reads FuerzaDeBell at
				// that moment, and it does nothing unless world is a ServerLevel.
				ResonancesMod.queueServerWork(1, () -> {
					// Strength 4 picks the corrupted aura; every other strength picks the regular
					// sacred field aura.
					if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
						if (world instanceof ServerLevel _level) {
							// BlockPos.containing floors the coordinates, so x = -0.2 lands in
							// block column -1. The spawned aura then has its velocity zeroed.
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
				// Each write is followed by its own sync, and a later caster replaces these world
				// values.
				ResonancesModVariables.MapVariables.get(world).Global_BStrength = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				ResonancesModVariables.MapVariables.get(world).Global_BVariation = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell;
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				// The Auraowner number lies in 1 to 1000 inclusive. The caster's persistent
				// Ownership copy is read back from the map, so the two always match right after
				// this step.
				ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 1000);
				ResonancesModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().putDouble("Ownership", ResonancesModVariables.MapVariables.get(world).Auraowner);
				// Cooldowns by strength: 1 gives 1 minute and bellcd 600; 2 gives 1 minute and
				// 800; 3 gives BellCdMinutes 2; 4 gives 2 minutes and 800. Other strengths set
				// neither value.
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
