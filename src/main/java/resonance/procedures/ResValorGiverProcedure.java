/*
 * Arms the resurrection once per cooldown. It sets ResurectionPin, applies a very long
 * RESURECTION_MARK on the server, plays the bell sound on whichever side runs, and sets bellcd to
 * 1200.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

/**
 * Resurrection bell use: arms the resurrection (ResurectionPin and RESURECTION_MARK), which the
 * death checks spend on the next lethal hit.
 */
public class ResValorGiverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold: a clear cooldown and no resurrection already armed. Using the
		// bell while armed does nothing, and bellcd is left as it was.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0 && !(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).ResurectionPin) {
			// Runs before the pin is set, so it sees the player as they were before this use.
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.ResurectionPin = true;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.RESURECTION_MARK, 9999999, 0, false, false));
			// Non-Level accessors play no sound; the rest of the method still runs.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player in playSound means nobody is left out, the user included.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bellresurection")), SoundSource.PLAYERS, 1, 1);
				} else {
					// On the client the sound is played only for this client and is not sent
					// anywhere.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bellresurection")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Set only on a successful use, so a use blocked by the check above costs no
				// cooldown.
				_vars.bellcd = 1200;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
