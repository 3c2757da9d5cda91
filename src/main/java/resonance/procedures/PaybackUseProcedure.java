/*
 * Fires the Payback bell ability, but only while bellcd is 0. It calls
 * CorruptResonancePunishScriptProcedure and publishes the caster's FuerzaDeBell, TipoDeBell and a
 * new random Auraowner number to the world map variables. It then tags the caster with that number
 * and a Payback flag, spawns a PAYBACK_AURA at the given position, and sets bellcd and
 * PaybackDefense from FuerzaDeBell. The map values and tags are written before the spawn, so they
 * already hold this cast's values when the aura exists.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;

public class PaybackUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any nonzero bellcd makes the whole call a no-op, so nothing is spawned or changed while
		// the cooldown runs.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) {
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			(ResonancesModVariables.MapVariables.get(world)).Global_BStrength = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).Global_BVariation = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell;
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			(ResonancesModVariables.MapVariables.get(world)).Auraowner = Mth.nextInt(RandomSource.create(), 1, 1000);
			(ResonancesModVariables.MapVariables.get(world)).syncData(world);
			// The caster keeps the same number under Ownership, so it equals the map's Auraowner
			// until a later cast overwrites the map.
			entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world)).Auraowner);
			entity.getPersistentData().putBoolean("Payback", true);
			// Only a server level spawns the aura; elsewhere the tags and cooldown are still
			// written.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ((EntityType<?>) ResonancesModEntities.PAYBACK_AURA.get()).spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Clears any motion the spawn gave the aura.
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// FuerzaDeBell 1 gives bellcd 400 and PaybackDefense 1.75, 2 gives 360 and 1.50, 3
			// gives 300 and 2.0, and 4 gives 260 and 2.5; any other value leaves both unchanged,
			// so bellcd stays 0.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1.0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 400;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PaybackDefense = 1.75;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2.0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 360;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PaybackDefense = 1.50;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3.0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 300;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PaybackDefense = 2.0;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4.0) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 260;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.PaybackDefense = 2.5;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
