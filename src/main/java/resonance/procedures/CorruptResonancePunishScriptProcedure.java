/*
 * Applies one random penalty to an entity when either of two triggers holds: its FuerzaDeBell
 * player variable is 4, or it is a living entity under VOW_OF_CORRUPTION while the world map flag
 * VOC_Df_punishbell is on. Nothing happens if the entity's CorruptedNoPunishment flag is set or
 * the CORRUPTED_RESONANCE_PUNISH game rule is false. Every amount is scaled by the
 * CORRUPTED_RESONANCE_PUNISH_SEVERITY rule.
 */
package resonance.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class CorruptResonancePunishScriptProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ChoosePunishment = 0;
		// Either trigger is enough, but both exclusions must also pass. With severity 0, every
		// multiplied duration and damage below becomes zero.
		if ((((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4 || (entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) && ResonancesModVariables.MapVariables.get(world).VOC_Df_punishbell))
				&& ((!(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CorruptedNoPunishment) && world.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH)))) {
			// Mth.nextInt includes both ends, so each of the three branches is equally likely.
			ChoosePunishment = Mth.nextInt(RandomSource.create(), 1, 3);
			if (ChoosePunishment == 1) {
				// Severity 2 gives 20 seconds of fire plus 4 damage. holderOrThrow fails if the
				// corrupted_resonance_damage type is not registered.
				entity.igniteForSeconds(10 * world.getLevelData().getGameRules().getInt(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH_SEVERITY));
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:corrupted_resonance_damage")))), 2 * world.getLevelData().getGameRules().getInt(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH_SEVERITY));
			} else if (ChoosePunishment == 2) {
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:corrupted_resonance_damage")))), 5 * world.getLevelData().getGameRules().getInt(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH_SEVERITY));
			} else if (ChoosePunishment == 3) {
				// Durations are in ticks. With severity 2 this adds 120 ticks of Slowness at
				// amplifier 2 and 160 ticks of Nausea at amplifier 1, on the server only, followed
				// by 4 damage.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60 * world.getLevelData().getGameRules().getInt(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH_SEVERITY), 2));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 80 * world.getLevelData().getGameRules().getInt(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH_SEVERITY), 1));
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("resonances:corrupted_resonance_damage")))), 2 * world.getLevelData().getGameRules().getInt(ResonancesModGameRules.CORRUPTED_RESONANCE_PUNISH_SEVERITY));
			}
		}
	}
}
