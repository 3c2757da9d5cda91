/*
 * Starts a berserk state for an entity, or lengthens one already running, using the
 * PLAYER_VARIABLES attachment, and acts only when bellcd is exactly 0. A fresh start sets four
 * buff values from the FuerzaDeBell tier, records the entity's base movement speed and armor
 * value, sets Beserk, resets Angle, ParticleY, anglespeed, Radio and RadioReducer, calls
 * BeserkValuesGiverProcedure, then adds 460 to BeserkLifeNerf and sets BeserkBuff. When BeserkBuff
 * is already set and BeserkNerf is not, only BeserkLifeBuff grows by 460. Either way bellcd gains
 * 1400, and while it is non-zero every call is a no-op.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import resonance.network.ResonancesModVariables;

/**
 * Has no fields of its own; everything it reads and writes sits in the entity's attached data.
 */
public class BerserkStarterProcedure {
	/**
	 * Returns without effect on a null entity, and also when bellcd is non-zero or BeserkNerf is
	 * set, since neither branch then matches.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Fresh start requires all three: bellcd at 0, BeserkBuff off and BeserkNerf off.
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd) == 0 && (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff)
				&& (!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf)) {
			// Maps FuerzaDeBell 1 to 4 onto life buff, extra armor, thickness and speed, e.g. tier
			// 2 gives 400, 10, 1.5 and 0.025; a value outside 1 to 4 skips all four assignments
			// and keeps whatever they held before.
			if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 1) {
				{
					// Each field is written in its own fetch, set and syncPlayerVariables block,
					// so every field change triggers a separate sync.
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
					// Tier 3 repeats tier 2's speed value of 0.025; the other three values grow.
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
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Base value of the movement speed attribute, which leaves out attribute
				// modifiers; the hasAttribute check guards the getAttribute call, and non-living
				// entities or those without the attribute store 0.
				_vars.BaseSpeed = entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livingEntity0.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Armor value at the moment of activation; 0 for entities that aren't
				// LivingEntity.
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
			// Same flag test as the outer condition; nothing before it in this branch writes
			// BeserkBuff or BeserkNerf, so it passes unless a call in between changes them.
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
				// Runs before BeserkLifeNerf gets its 460 added, so any read of BeserkLifeNerf
				// inside that procedure sees the value from before this activation.
				BeserkValuesGiverProcedure.execute(entity);
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Adds to the existing value rather than replacing it, e.g. 460 left over
					// becomes 920.
					_vars.BeserkLifeNerf = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeNerf + 460;
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Raised after the other fields are set, so a later call with bellcd at 0 goes
					// to the extension branch.
					_vars.BeserkBuff = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// bellcd was 0 on entry to this branch, so it is now exactly 1400.
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 1400;
				_vars.syncPlayerVariables(entity);
			}
		} else if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd) == 0 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkBuff
				&& !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkNerf) {
			{
				// Extension only: adds 460 to the remaining BeserkLifeBuff, e.g. 600 becomes 1060,
				// and leaves tier values, snapshots and BeserkLifeNerf unchanged.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.BeserkLifeBuff = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).BeserkLifeBuff + 460;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Puts the same 1400 on bellcd as a fresh start, so the buff can't be extended
				// again until bellcd returns to 0.
				_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 1400;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
