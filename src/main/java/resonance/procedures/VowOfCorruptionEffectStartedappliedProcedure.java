package resonance.procedures;

import net.minecraft.advancements.Advancement;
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
	/**
	 * Returns early for a null entity; the attribute steps cast to LivingEntity without checking
	 * the type.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_progressbell) && (!(entity.getPersistentData().m_128471_("lockprogress")))) {
			{
				// Resets bell progression to zero once when this obligation is active.
				double _setval = 0;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bellprogression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each lock flag in persistent data makes its step run once per entity; without it,
			// reapplying the effect would stack the penalty again.
			entity.getPersistentData().m_128379_("lockprogress", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_mvspeed) && (!(entity.getPersistentData().m_128471_("lockspeed")))) {
			{
				// Records the base movement speed before the cut so it can be restored later; the
				// base is then lowered by a quarter, e.g. 0.1 becomes 0.075.
				double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_();
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BaseSpeed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() / 4.0);
			entity.getPersistentData().m_128379_("lockspeed", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_atkspeed) && (!(entity.getPersistentData().m_128471_("lockatkspeed")))) {
			{
				// Stores the base attack speed first, then cuts it by a fifth, e.g. 4.0 becomes
				// 3.2.
				double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_();
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BaseSwingAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22283_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() - ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() / 5.0);
			entity.getPersistentData().m_128379_("lockatkspeed", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_atk) && (!(entity.getPersistentData().m_128471_("lockatk")))) {
			{
				// Stores the base attack damage first, then cuts it by a quarter, e.g. 2.0 becomes
				// 1.5.
				double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_();
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BaseDamageAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() / 4.0);
			entity.getPersistentData().m_128379_("lockatk", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Df_Hp) && (!(entity.getPersistentData().m_128471_("lockhp")))) {
			{
				// Stores the amount removed rather than the old base: with a base of 20, 20 / 3.5
				// ≈ 5.71 is saved and the base drops to about 14.29.
				double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() / 3.5;
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VOC_VidaRemovida = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() / 3.5);
			entity.getPersistentData().m_128379_("lockhp", true);
		}
		if ((ResonancesModVariables.MapVariables.get(world).VOC_Ob_reqlvl) && (!(entity.getPersistentData().m_128471_("locklvl")))) {
			{
				// Saves the level before removing it; a non-player entity saves 0.
				double _setval = (entity instanceof Player _plr ? _plr.f_36078_ : 0);
				entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BaseExpLvL = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Passing the negated current level removes every experience level.
			if (entity instanceof Player _player)
				_player.m_6749_(-(entity instanceof Player _plr ? _plr.f_36078_ : 0));
			entity.getPersistentData().m_128379_("locklvl", true);
		}
		// Grants every remaining criterion of the advancement, so it completes once and later
		// calls skip the loop because the progress reads as done.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("resonances:vow_of_corruption_advacement"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
