/*
 * Sets up a newly spawned core entity. It stores a random resonance number, makes the entity
 * long-lived immune, and gives vow-of-corruption cores the map's nickname and a short glow.
 */
package resonance.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.VowOfCorruptCoreEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class MeteorCoreOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double BellChoose = 0;
		// Mth.nextInt includes both bounds, so the stored value is a whole number from 1 to 21,
		// drawn from a fresh RandomSource on each call.
		BellChoose = (double) Mth.nextInt(RandomSource.create(), 1, 21);
		entity.getPersistentData().putDouble("MeteorResonance", BellChoose);
		// The effect is added only on the server. The duration of 9999999 ticks at amplifier 1,
		// with ambient and particles off, lasts until something removes it.
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 9999999, 1, false, false));
		}
		// Only VowOfCorruptCoreEntity records UserNickname, copied from the world-wide map
		// variable Nickname_Tx, and glows for 100 ticks.
		if (entity instanceof VowOfCorruptCoreEntity) {
			entity.getPersistentData().putString("UserNickname", ResonancesModVariables.MapVariables.get(world).Nickname_Tx);
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 1, false, false));
			}
		}
	}
}
