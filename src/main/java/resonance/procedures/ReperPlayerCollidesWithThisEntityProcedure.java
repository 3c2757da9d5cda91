/*
 * Handles contact between the touched entity (entity) and another entity (sourceentity), branching
 * on the source's "Reaper" persistent flag. A Reaper-flagged source may pull the touched entity to
 * its stored LocX/LocZ, and it collects the touched entity's accumulated "dmgdealt" into its
 * Damaged total. Any other source is marked and hurt, and each hit adds to "dmgdealt", so later
 * Reaper contacts have something to collect. After either branch the touched entity is flagged
 * Speeded, the source may be sent back to its stored Loc position, and the texture and animation
 * are applied again.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.ReperEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class ReperPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double timer = 0;
		if (sourceentity.getPersistentData().getBoolean("Reaper") == true) {
			// When TipoDeBell is below 3, only the height is kept. X and z come from the source's
			// stored LocX/LocZ, and a server player also gets the position sent through its
			// connection with its rotation unchanged.
			if ((sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell < 3) {
				{
					entity.teleportTo((sourceentity.getPersistentData().getDouble("LocX")), y, (sourceentity.getPersistentData().getDouble("LocZ")));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((sourceentity.getPersistentData().getDouble("LocX")), y, (sourceentity.getPersistentData().getDouble("LocZ")), entity.getYRot(), entity.getXRot());
				}
			}
			{
				ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Adds the Reper's accumulated dmgdealt to the source's Damaged total on every
				// contact; dmgdealt is then cleared, so each amount is collected only once.
				_vars.Damaged = (sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).Damaged + entity.getPersistentData().getDouble("dmgdealt");
				_vars.syncPlayerVariables(sourceentity);
				entity.getPersistentData().putDouble("dmgdealt", 0);
			}
		} else if (sourceentity.getPersistentData().getBoolean("Reaper") == false) {
			if (sourceentity instanceof LivingEntity _livingEntity2 && !_livingEntity2.level().isClientSide()) {
				// The mark lasts 5 ticks and is added on the server side only.
				_livingEntity2.addEffect(new MobEffectInstance(ResonancesModMobEffects.REAPER_MARK, 5, 1, false, false));
			}
			// While the touched entity has PLAYER_REVIVE_DEATH, a contact deals 99 damage and adds
			// 3 to dmgdealt. Otherwise it deals 2 damage and adds 0.25. For example, four ordinary
			// contacts leave dmgdealt at 1.0, which the next Reaper-flagged contact moves into
			// Damaged.
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(ResonancesModMobEffects.PLAYER_REVIVE_DEATH)) {
				sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 99);
				entity.getPersistentData().putDouble("dmgdealt", (entity.getPersistentData().getDouble("dmgdealt") + 3));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server the sound plays with a null player argument. On a client
						// level it plays locally at the same position.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourgesuccess")), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:bloodscourgesuccess")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else {
				sourceentity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 2);
				entity.getPersistentData().putDouble("dmgdealt", (entity.getPersistentData().getDouble("dmgdealt") + 0.25));
			}
		}
		// The flag is set once and stays true; nothing in this method reads it back.
		if (entity.getPersistentData().getBoolean("Speeded") == false) {
			entity.getPersistentData().putBoolean("Speeded", true);
		}
		// This reads the touched entity's TipoDeBell, not the source's. When it is above 2, the
		// source goes to its full stored LocX/LocY/LocZ, and any missing key reads as 0.0.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell > 2) {
			{
				sourceentity.teleportTo((sourceentity.getPersistentData().getDouble("LocX")), (sourceentity.getPersistentData().getDouble("LocY")), (sourceentity.getPersistentData().getDouble("LocZ")));
				if (sourceentity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((sourceentity.getPersistentData().getDouble("LocX")), (sourceentity.getPersistentData().getDouble("LocY")),
							(sourceentity.getPersistentData().getDouble("LocZ")), sourceentity.getYRot(), sourceentity.getXRot());
			}
		}
		// The texture and animation are applied again on every contact, whichever branch ran.
		if (entity instanceof ReperEntity animatable)
			animatable.setTexture("auramalefica");
		if (entity instanceof ReperEntity _datEntSetS)
			_datEntSetS.setAnimation("use");
	}
}
