/*
 * When a vow effect starts, applies each penalty whose world-wide switch in the map variables is
 * on, then completes an advancement for server players. Each penalty first records a value in the
 * entity's player variables and syncs them, then changes the entity, then sets a persistent-data
 * lock flag. While that flag stays true, later starts skip that penalty, so penalties do not
 * stack. The penalties reset bell progression, cut the base movement speed, attack speed, attack
 * damage and max health, and remove all experience levels.
 */
package resonance.procedures;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class VowOfCorruptionEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing lock key reads as false, so the first start applies this penalty.
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell) && (!(entity.getPersistentData().getBoolean("lockprogress")))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.bellprogression = 0;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putBoolean("lockprogress", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed) && (!(entity.getPersistentData().getBoolean("lockspeed")))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Records the base value before the cut. The cut removes a quarter, so a base of
				// 0.1 becomes 0.1 - 0.025 = 0.075.
				_vars.BaseSpeed = ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() / 4.0);
			entity.getPersistentData().putBoolean("lockspeed", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed) && (!(entity.getPersistentData().getBoolean("lockatkspeed")))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Attack speed loses a fifth of its base, so 4.0 becomes 3.2.
				_vars.BaseSwingAttack = ((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue();
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
					.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - ((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() / 5.0);
			entity.getPersistentData().putBoolean("lockatkspeed", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_atk) && (!(entity.getPersistentData().getBoolean("lockatk")))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Damage loses a quarter of its base, so 1.0 becomes 0.75.
				_vars.BaseDamageAttack = ((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue();
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - ((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() / 4.0);
			entity.getPersistentData().putBoolean("lockatk", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp) && (!(entity.getPersistentData().getBoolean("lockhp")))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Unlike the other penalties, this stores the amount removed and not the original
				// base. A base of 20 removes 20 / 3.5 ≈ 5.714, which leaves about 14.286.
				_vars.VOC_VidaRemovida = ((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() / 3.5;
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - ((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() / 3.5);
			entity.getPersistentData().putBoolean("lockhp", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl) && (!(entity.getPersistentData().getBoolean("locklvl")))) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Non-player entities record 0 here because they have no experience level.
				_vars.BaseExpLvL = (entity instanceof Player _plr ? _plr.experienceLevel : 0);
				_vars.syncPlayerVariables(entity);
			}
			// Passes the negated current level, so level 30 gives -30 and ends at 0.
			if (entity instanceof Player _player)
				_player.giveExperienceLevels(-(entity instanceof Player _plr ? _plr.experienceLevel : 0));
			entity.getPersistentData().putBoolean("locklvl", true);
		}
		// Runs on every start whether or not any penalty was applied. If the advancement id is not
		// loaded, the holder is null and the award is skipped.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("resonances:vow_of_corruption_advacement"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Awarding each remaining criterion completes the advancement in one pass. An
				// already finished advancement is left untouched.
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
	}
}
