/*
 * Starts or extends the entity's smite orb effect, driven entirely by its synced player variables.
 * When the cooldown bellcd is 0 and no smite is active, FuerzaDeBell sets a base orb count,
 * cooldown and damage, and TipoDeBell then shifts the orb count and damage. The lifetime counters
 * are then reset and SmiteorbsEffectStartedappliedProcedure is called. When the cooldown is 0 and
 * a smite is already active, three more orbs are added and the cooldown restarts.
 * SmiteTrackProcedure reads the SmiteOrbs count set here to pick an orb position.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

import resonance.network.ResonancesModVariables;

public class SmiteUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Orb1_Z = 0;
		double Orb1_X = 0;
		double Orb2_Z = 0;
		double Orb2_X = 0;
		double Orb3_Z = 0;
		double Orb3_X = 0;
		double Orb4_Z = 0;
		double Orb4_X = 0;
		double Orb5_X = 0;
		double Orb5_Z = 0;
		double Orb6_X = 0;
		double Orb6_Z = 0;
		// Both conditions are read fresh from the player variables on each call. A nonzero
		// cooldown skips both blocks, so the call changes nothing.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0 && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteInUse) {
			// FuerzaDeBell 1 gives a base of 3 orbs, 850 cooldown and 26 damage. Each higher level
			// adds one orb, up to 6 orbs, 2000 cooldown and 33 damage at level 4. Any other level
			// leaves SmiteOrbs, bellcd and SmiteDamage as they were before the call.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = 3;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 850;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = 26;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = 4;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 1000;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = 28;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = 5;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 1500;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = 30;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = 6;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bellcd = 2000;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = 33;
					_vars.syncPlayerVariables(entity);
				}
			}
			// TipoDeBell reads the stored values back and adjusts them. Type 1 trades 4 damage for
			// 2 more orbs, type 2 trades 7 damage for 4 more orbs, type 3 adds 25 damage for 2
			// fewer orbs, and type 4 adds 15 damage for 1 fewer orb. Example: FuerzaDeBell 2 with
			// TipoDeBell 1 gives 4 + 2 = 6 orbs and 28 - 4 = 24 damage. FuerzaDeBell 1 with
			// TipoDeBell 3 gives 3 - 2 = 1 orb and 26 + 25 = 51 damage. FuerzaDeBell 4 with
			// TipoDeBell 2 gives 10 orbs, which no SmiteTrackProcedure branch matches.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteDamage - 4;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs + 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteDamage - 7;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs + 4;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteDamage + 25;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs - 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteDamage = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteDamage + 15;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SmiteOrbs = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				// Marking the smite active makes later calls take the second block instead of
				// restarting the effect. SmiteLifeTime restarts at 0, with a cap of 2000.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SmiteInUse = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SmiteLifeTimeCap = 2000;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.SmiteLifeTime = 0;
				_vars.syncPlayerVariables(entity);
			}
			// Runs last, after the orb count, damage, cooldown and lifetime values above have all
			// been stored and synced.
			SmiteorbsEffectStartedappliedProcedure.execute(entity);
		}
		// This check comes after the first block, so both blocks can run in one call. When
		// FuerzaDeBell is outside 1 to 4, bellcd is still 0 and SmiteInUse has just become true,
		// so three orbs are added at once. For levels 1 to 4, the first block has already set a
		// nonzero cooldown, which skips this block.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteInUse) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Adds to the current count rather than resetting it, so 6 active orbs become 9.
				// Damage, SmiteLifeTime and SmiteLifeTimeCap are left as they are.
				_vars.SmiteOrbs = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SmiteOrbs + 3;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellcd = 1500;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
