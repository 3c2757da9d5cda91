/*
 * Grants per-slot potion effects and marks slots as locked while the caller keeps invoking it. The
 * entity is passed in directly. For each of the four slots with bless true and blesslock false, it
 * adds that slot's vanilla effects on the server only, then sets blesslock and syncs. It never
 * changes attributes; attribute bonuses belong to SacredBlessingStartProcedure and are removed by
 * SacredBlessEndProcedure.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.network.ResonancesModVariables;

public class SacredBlessingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean bless1thing = false;
		boolean bless2thing = false;
		boolean bless3thing = false;
		boolean bless4thing = false;
		// A slot acts once, because setting blesslock makes the condition false on later calls.
		// 100 ticks is 5 seconds at 20 ticks per second, and amplifier 0 is level I. The two false
		// arguments mark the effect as not ambient and hide its particles.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless1 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock1 == false) {
			// Effects are added only on the logical server, while the flag change below runs on
			// both sides.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock1 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Slot 2 gives Regeneration II (amplifier 1) for 5 seconds and Absorption II for 600
		// ticks, which is 30 seconds.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless2 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock2 == false) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1, false, false));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock2 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Slot 3 has no potion effect here, so only its lock is set.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless3 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock3 == false) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock3 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Slot 4 gives the same 5-second Regeneration II as slot 2.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bless4 == true && entity.getData(ResonancesModVariables.PLAYER_VARIABLES).blesslock4 == false) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, false));
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.blesslock4 = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
