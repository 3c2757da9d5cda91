/*
 * Advances a multi-stage wind-up whenever WindUpCharge has reached 3. Below stage 6 the stage
 * count rises by 1, or by 2 with the wind-up bracelet curio equipped. Each advance also plays a
 * bell sound whose pitch follows the new stage and resets the charge. Stage 6 takes a final step
 * to 7 that also adds 25 to bellcd. Both paths set WindUp and spawn 25 particles, whose type
 * depends on FuerzaDeBell.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class FasesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Fase1 = false;
		boolean Fase2 = false;
		boolean Fase3 = false;
		double extra = 0;
		// extra is 1 only when the curio lookup finds the bracelet on a living entity; otherwise
		// it is 0.
		if (entity instanceof LivingEntity _entGetArmor && CuriosApi.getCuriosHelper().findEquippedCurio(ResonancesModItems.WIND_UP_BRACALET.get(), _entGetArmor).isPresent()) {
			extra = 1;
		} else {
			extra = 0;
		}
		// Both branches need a charge of at least 3. Once the stage is above 6, neither branch
		// runs, so the charge is not reset and nothing plays.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases < 6 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpCharge >= 3)) {
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUp = true;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// With the bracelet, the stage jumps by 2. From 5 it reaches 7, so the stage-6
				// branch is never entered on that path; from 4 it lands on 6.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases + 1 + extra;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Pitch is computed after the increment as 2 + stage * 2. For example, stage 2
					// with the bracelet becomes 4, giving pitch 10.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:corruptbell")), SoundSource.NEUTRAL, (float) 0.3, (float) (2 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases) * 2));
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:corruptbell")), SoundSource.NEUTRAL, (float) 0.3, (float) (2 + (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases) * 2), false);
				}
			}
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpCharge = 0;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// A FuerzaDeBell of exactly 4 selects the corrupt particle; every other value gives
			// smoke.
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.WINDUP_CORRUPT.get(), x, y, z, 25, 0.5, 1.75, 0.5, 1);
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.WINDUP_SMOKE.get(), x, y, z, 25, 0.5, 1.75, 0.5, 1);
			}
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases == 6 && (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpCharge >= 3)) {
			{
				// bellcd is increased by 25 rather than overwritten, so any existing value is kept
				// and added to.
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd + 25;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpFases + 1;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUpCharge = 0;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).WindUp = true;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:corruptbell")), SoundSource.NEUTRAL, (float) 0.3, (float) 0.2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:corruptbell")), SoundSource.NEUTRAL, (float) 0.3, (float) 0.2, false);
				}
			}
			if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.WINDUP_CORRUPT.get(), x, y, z, 25, 0.5, 1.75, 0.5, 1);
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ResonancesModParticleTypes.WINDUP_SMOKE.get(), x, y, z, 25, 0.5, 1.75, 0.5, 1);
			}
		}
	}
}
