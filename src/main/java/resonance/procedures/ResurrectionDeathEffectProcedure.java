package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import resonance.init.ResonancesModMobEffects;
import resonance.init.ResonancesModParticleTypes;
import resonance.network.ResonancesModVariables;

/**
 * Registered automatically on the Forge event bus, so every attack on any living entity runs the
 * check below.
 */
@Mod.EventBusSubscriber
public class ResurrectionDeathEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Position and amount are read before any damage is dealt, because this runs on the
			// attack event, ahead of health loss.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
					event.getEntity().m_20189_(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers without an event; with a null event nothing is cancelled, and only
	 * the heal, effects and flags apply.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity, double amount) {
		// The attribute reads further down cast to LivingEntity, so a non-living entity throws
		// there instead of being skipped.
		if (entity == null)
			return;
		// health at or below the damage left after armor and toughness reduction
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) <= amount
				* (1 - Math.min(20, Math
						.max(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_() / 5,
								((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_() - 4 * amount
										/ (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_()
												+ 8)))
						/ 25)
				&& !entity.getPersistentData().m_128471_("PreservationProtection")) {
			// Players need the resurrection pin or the wish flag in their capability; other
			// entities use persistent-data flags instead.
			if (entity instanceof Player) {
				// The three OR'd cases cover every esworthy/Habilidad combination but one:
				// esworthy true with Habilidad 0. That combination never resurrects.
				if ((((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ResonancesModVariables.PlayerVariables())).esworthy
						&& !((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).Habilidad == 0))
						|| (!(entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).esworthy
								&& !((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ResonancesModVariables.PlayerVariables())).Habilidad == 0))
						|| (!(entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).esworthy && ((entity
										.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ResonancesModVariables.PlayerVariables())).Habilidad == 0)))
						&& ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ResonancesModVariables.PlayerVariables())).ResurectionPin
								|| entity.getPersistentData().m_128471_("resurrectionwish"))) {
					// Only the one-time wish, used without a pin, plays the sound and particles;
					// the flag is cleared so it cannot fire again.
					if (!(entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).ResurectionPin
							&& entity.getPersistentData().m_128471_("resurrectionwish")) {
						entity.getPersistentData().m_128379_("resurrectionwish", false);
						entity.getPersistentData().m_128379_("particlerecived", true);
						entity.getPersistentData().m_128347_("partiresurecthealingclerecived", 14);
						if (world instanceof Level _level) {
							// The server broadcasts the sound to nearby players; the client branch
							// plays it locally only.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("resonances:song_fragmentation"))),
										SoundSource.PLAYERS, 2.5f, 0.6f);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("resonances:song_fragmentation"))),
										SoundSource.PLAYERS, 2.5f, 0.6f, false);
							}
						}
						// Ten particles spread along the look vector at speed 1, once golden and
						// once plain, both server side only.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ResonancesModParticleTypes.COOL_PARTICLE.get(), x, y, z, 10,
									entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ResonancesModParticleTypes.GOLDEN_PARTICLE.get(), x, y, z, 10,
									entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(ResonancesModMobEffects.RESURECTION_MARK.get());
					// Resetting the timer and syncing keeps the client copy of the capability in
					// line with the server.
					double _setval = 0;
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ResurectionTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
					// Health is set to 1 instead of healing, so the blow that triggered this is
					// dropped by cancelling the event below.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(1);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ResonancesModMobEffects.RISING.get(), 80, 0, false,
								false));
					// LivingAttackEvent is cancelable, so this prevents the damage; the DENY
					// branch is only a fallback for events with a result.
					if ((event != null) && event.isCancelable()) {
						event.setCanceled(true);
					} else {
						if ((event != null) && event.hasResult())
							event.setResult(Event.Result.DENY);
					}
				}
			} else if (!(entity instanceof Player) && (entity.getPersistentData().m_128471_("resurrection")
					|| entity.getPersistentData().m_128471_("resurrectionwish"))) {
				// The wish is used up, but the permanent resurrection flag is kept, so an entity
				// with both flags keeps the wish as well.
				if (!entity.getPersistentData().m_128471_("resurrection")
						&& entity.getPersistentData().m_128471_("resurrectionwish"))
					entity.getPersistentData().m_128379_("resurrectionwish", false);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(1);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(ResonancesModMobEffects.RISING.get(), 80, 0, false, false));
				// Both 600-tick effects are added on the server only, the second at amplifier 1,
				// which is level 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
				if ((event != null) && event.isCancelable()) {
					event.setCanceled(true);
				} else {
					if ((event != null) && event.hasResult())
						event.setResult(Event.Result.DENY);
				}
			}
		}
	}
}
