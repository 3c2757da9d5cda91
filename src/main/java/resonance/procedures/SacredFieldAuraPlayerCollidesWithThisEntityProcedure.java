/*
 * Handles one contact between an aura, the entity, and another entity, the source. When the source
 * has the aura's Ownership value and a FuerzaDeBell of 4, the aura is moved to a location the
 * source has stored in its persistent data. The source then gets the bless flag and blessing
 * effect for the aura's stored variation. This happens unconditionally when sharing is on, or only
 * when owners match when it is off. These blessing rules repeat the per-entity rules of the tick
 * procedure, so both must be kept in step to behave alike.
 */
package resonance.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import resonance.entity.SacredFieldAuraEntity;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class SacredFieldAuraPlayerCollidesWithThisEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		// Both entities are read below, so a missing one ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// At strength 4 the aura moves to its owner's stored location
		if (sourceentity.getPersistentData().getDouble("Ownership") == (entity.getPersistentData().getDouble("Ownership"))) {
			// FuerzaDeBell is read from the source's player variables, not from the aura's stored
			// strength, so this check follows the source's current value.
			if (((sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell) == 4) {
				{
					// The target comes from the LocX, LocY and LocZ keys rather than the source's
					// live position. Missing keys read 0, so a source without them sends the aura
					// to 0, 0.3, 0.
					entity.teleportTo((sourceentity.getPersistentData().getDouble("LocX")), (sourceentity.getPersistentData().getDouble("LocY") + 0.3), (sourceentity.getPersistentData().getDouble("LocZ")));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((sourceentity.getPersistentData().getDouble("LocX")), (sourceentity.getPersistentData().getDouble("LocY") + 0.3),
								(sourceentity.getPersistentData().getDouble("LocZ")), entity.getYRot(), entity.getXRot());
				}
			}
		}
		// Sharing on: any colliding entity is blessed regardless of owner, and a variation outside
		// 1 to 4 does nothing.
		if (entity.getPersistentData().getBoolean("ShareSacred") == true) {
			if ((entity.getPersistentData().getDouble("sacred_variacion")) == 1) {
				if (entity instanceof SacredFieldAuraEntity animatable)
					animatable.setTexture("sacredfield");
				{
					// The flag is only ever set to true here; this procedure never clears it.
					ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless1 = true;
					_vars.syncPlayerVariables(sourceentity);
				}
				// The 30-tick blessing is applied only on the server side and lasts as long as
				// repeated contacts keep renewing it.
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
			} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 2) {
				if (entity instanceof SacredFieldAuraEntity animatable)
					animatable.setTexture("sacredfield2");
				{
					ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless2 = true;
					_vars.syncPlayerVariables(sourceentity);
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
			} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 3) {
				if (entity instanceof SacredFieldAuraEntity animatable)
					animatable.setTexture("sacredfield3");
				{
					ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless3 = true;
					_vars.syncPlayerVariables(sourceentity);
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
			} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 4) {
				if (entity instanceof SacredFieldAuraEntity animatable)
					animatable.setTexture("sacredfield4");
				{
					ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.bless4 = true;
					_vars.syncPlayerVariables(sourceentity);
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
			}
		} else {
			// Sharing off: only a colliding entity with the aura's Ownership value is blessed, and
			// a missing key on either side reads 0 for the comparison.
			if (sourceentity.getPersistentData().getDouble("Ownership") == (entity.getPersistentData().getDouble("Ownership"))) {
				// Example: variation 2 gives texture sacredfield2, sets bless2 and applies the
				// blessing. The branches differ only in these two names.
				if ((entity.getPersistentData().getDouble("sacred_variacion")) == 1) {
					if (entity instanceof SacredFieldAuraEntity animatable)
						animatable.setTexture("sacredfield");
					{
						ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bless1 = true;
						_vars.syncPlayerVariables(sourceentity);
					}
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
				} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 2) {
					if (entity instanceof SacredFieldAuraEntity animatable)
						animatable.setTexture("sacredfield2");
					{
						ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bless2 = true;
						_vars.syncPlayerVariables(sourceentity);
					}
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
				} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 3) {
					if (entity instanceof SacredFieldAuraEntity animatable)
						animatable.setTexture("sacredfield3");
					{
						ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bless3 = true;
						_vars.syncPlayerVariables(sourceentity);
					}
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
				} else if ((entity.getPersistentData().getDouble("sacred_variacion")) == 4) {
					if (entity instanceof SacredFieldAuraEntity animatable)
						animatable.setTexture("sacredfield4");
					{
						// As in every branch, the texture is set on the aura only when it is a
						// SacredFieldAuraEntity, while the flag and effect go to the colliding
						// entity.
						ResonancesModVariables.PlayerVariables _vars = sourceentity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.bless4 = true;
						_vars.syncPlayerVariables(sourceentity);
					}
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.SACRED_BLESSING, 30, 0, true, true));
				}
			}
		}
	}
}
