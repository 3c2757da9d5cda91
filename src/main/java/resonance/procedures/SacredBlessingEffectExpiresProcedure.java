package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

@Mod.EventBusSubscriber
public class SacredBlessingEffectExpiresProcedure {
	/**
	 * Runs every tick for every player; the END phase makes it see the effect state after that
	 * tick's updates.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The four local flags are never read; the capability fields do the real tracking.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		boolean bless3thing = false;
		boolean bless1thing = false;
		boolean bless2thing = false;
		boolean bless4thing = false;
		// Attribute removal runs only once the blessing effect is gone. Each block needs both the
		// bless flag and its lock, and clears both, so its subtraction happens only once per
		// granted blessing.
		if (!(entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_(ResonancesModMobEffects.SACRED_BLESSING.get())
				: false)) {
			// Base values are subtracted directly, so these amounts have to match what the
			// blessing added, or base armor and toughness drift each cycle.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).bless1
					&& (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).blesslock1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() - 12);
				((LivingEntity) entity).m_21051_(Attributes.f_22285_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
								- 3);
				{
					// The lock is cleared before the bless flag; either one being false is enough
					// to stop the block from running again.
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.blesslock1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bless1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Max health drops by 16 in the base value; current health is not lowered here.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).bless2
					&& (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).blesslock2) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - 16);
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.blesslock2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bless2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Both reach attributes come from Forge and fall by 1 each; entity reach also takes a
			// separate 2 in the fourth block, so the two blessings stack.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).bless3
					&& (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).blesslock3) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 5);
				((LivingEntity) entity).m_21051_(Attributes.f_22283_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_()
								- 0.5);
				((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get())
						.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_()
								- 1);
				((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get())
						.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22115_()
								- 1);
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.blesslock3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bless3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// A speed drop of 0.025 is small because movement speed base values are small
			// fractions, not block counts.
			if ((entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ResonancesModVariables.PlayerVariables())).bless4
					&& (entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ResonancesModVariables.PlayerVariables())).blesslock4) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_()
								- 0.025);
				((LivingEntity) entity).m_21051_(Attributes.f_22282_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22115_()
								- 1);
				((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get())
						.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22115_()
								- 2);
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.blesslock4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = (false);
					entity.getCapability(ResonancesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.bless4 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
