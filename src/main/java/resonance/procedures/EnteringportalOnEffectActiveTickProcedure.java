/*
 * Drives a per-call countdown for leaving or returning through a portal. Each call freezes the
 * entity's motion, then advances a "kamuitimer" counter in its persistent data while
 * EnteringPortal or ExitingPortal is set. When the counter passes 30, the flag is cleared, the
 * counter reset, and the matching teleport or return procedure runs.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

import resonance.network.ResonancesModVariables;

public class EnteringportalOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Time = 0;
		double FovValue = 0;
		double FovHolder = 0;
		double yaww = 0;
		// Motion is zeroed on every call, even when neither flag is set.
		entity.setDeltaMovement(new Vec3(0, 0, 0));
		// EnteringPortal is checked first, so if both flags are true only the entering branch
		// advances.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).EnteringPortal) {
			entity.getPersistentData().putDouble("kamuitimer", (entity.getPersistentData().getDouble("kamuitimer") + 1));
			// The counter starts at 0 and is incremented before this test, so the 31st counted
			// call is the first where it exceeds 30.
			if ((entity.getPersistentData().getDouble("kamuitimer")) > 30) {
				{
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).EnteringPortal = false;
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				// The counter is reset before the teleport runs, so a later phase counts up from 0
				// again.
				entity.getPersistentData().putDouble("kamuitimer", 0);
				KamuiBlockTeleportEntityCollidesInTheBlockProcedure.execute(world, entity);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ExitingPortal) {
			entity.getPersistentData().putDouble("kamuitimer", (entity.getPersistentData().getDouble("kamuitimer") + 1));
			if ((entity.getPersistentData().getDouble("kamuitimer")) > 30) {
				{
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ExitingPortal = false;
					entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				entity.getPersistentData().putDouble("kamuitimer", 0);
				KamuiComesBackProcedure.execute(world, entity);
			}
		}
	}
}
