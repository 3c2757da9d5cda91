/*
 * Starts or extends a berserk state for an entity through its attached PLAYER_VARIABLES data, and
 * acts only when the bellcd counter is exactly 0. On a fresh start it picks buff sizes from
 * FuerzaDeBell, records the current armor value, sets Beserk, resets Angle, ParticleY, anglespeed,
 * Radio and RadioReducer, adds 460 to BeserkLifeNerf, calls BeserkValuesGiverProcedure and then
 * sets BeserkBuff. If BeserkBuff is already set, it only lengthens BeserkLifeBuff. Both paths add
 * 1400 to bellcd, so further calls do nothing until bellcd is back at 0.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.network.ResonancesModVariables;

/**
 * Holds no fields; all state lives in the entity's attached data, so calls for different entities
 * don't share anything here.
 */
public class BerserkStartProcedure {
	/**
	 * A null entity returns at once; with bellcd non-zero or BeserkNerf set, neither branch
	 * matches and nothing is written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Fresh activation: bellcd is 0 and neither the buff nor the nerf flag is set.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd) == 0 && (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff)
				&& (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf)) {
			// Tier table keyed on FuerzaDeBell, e.g. tier 1 gives life buff 300, extra armor 8,
			// thickness 1.25 and speed 0.02, rising to 600, 15, 2 and 0.03 at tier 4; any other
			// value leaves these four fields as they were while the rest of the activation still
			// runs.
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 1) {
				{
					// Every write follows one pattern: fetch the attachment, set a single field,
					// then call syncPlayerVariables, so a tier costs four syncs.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeBuff = 300;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkExtraArmor = 8;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ArmorThickness = 1.25;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeExtraspeed = 0.02;
					_vars.syncPlayerVariables(entity);
				}
			} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeBuff = 400;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkExtraArmor = 10;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ArmorThickness = 1.5;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeExtraspeed = 0.025;
					_vars.syncPlayerVariables(entity);
				}
			} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeBuff = 500;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkExtraArmor = 12;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ArmorThickness = 1.75;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Tier 3 keeps tier 2's speed bonus of 0.025; only the other three values
					// grow.
					_vars.BeserkLifeExtraspeed = 0.025;
					_vars.syncPlayerVariables(entity);
				}
			} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeBuff = 600;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkExtraArmor = 15;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ArmorThickness = 2;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.BeserkLifeExtraspeed = 0.03;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Stores 0 in the entity's persistent NBT under basespeedPlaceHolder; no movement
			// speed attribute is read in this procedure.
			entity.getPersistentData().putDouble("basespeedPlaceHolder", 0);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Snapshot of the armor value at activation, taken before
				// BeserkValuesGiverProcedure runs; entities that aren't LivingEntity record 0.
				_vars.BaseArmor = entity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BeserkLifeMultiplier = 1;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.Beserk = true;
				_vars.syncPlayerVariables(entity);
			}
			// Tests the same two flags as the outer condition, and nothing earlier in this branch
			// assigns them, so this block runs whenever the branch is entered unless a call in
			// between changes them.
			if (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Angle = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.ParticleY = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.anglespeed = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.Radio = 0.1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.RadioReducer = 0.1;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Adds to the current BeserkLifeNerf instead of overwriting it, e.g. 0 becomes
					// 460 and 100 becomes 560; done before BeserkValuesGiverProcedure, so that
					// procedure reads the raised value.
					_vars.BeserkLifeNerf = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeNerf + 460;
					_vars.syncPlayerVariables(entity);
				}
				BeserkValuesGiverProcedure.execute(entity);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Set last, so the next call with bellcd at 0 takes the extension branch
					// instead of restarting.
					_vars.BeserkBuff = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// bellcd had to be 0 to get here, so it ends at exactly 1400.
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 1400;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd) == 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff
				&& !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf) {
			{
				// Extension branch: the buff is already running, so only 460 is added to
				// BeserkLifeBuff, e.g. 400 becomes 860; tier values, the armor snapshot and
				// BeserkLifeNerf stay as they are.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BeserkLifeBuff = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff + 460;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Same 1400 added to bellcd as a fresh start, which blocks both branches until it
				// is back at 0.
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 1400;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
