package resonance.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import resonance.init.ResonancesModItems;

/**
 * Runs every inventory tick while the entity carries either M4 variant.
 */
public class M4ItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Outer check repeats the two inner ones; with neither item present only the final effect
		// is applied.
		if (((entity instanceof Player _player
				&& _player.m_150109_().m_36063_(new ItemStack(ResonancesModItems.M_4.get())))
				|| (entity instanceof Player _player2
						&& _player2.m_150109_().m_36063_(new ItemStack(ResonancesModItems.M_4_AIM.get()))))) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ResonancesModItems.M_4.get()))) {
				// The held stack is damaged by the Ammo value with no player argument passed. If
				// it breaks, one item is taken and its damage reset to 0.
				if ((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_220157_(
						(int) entity.getPersistentData().m_128459_("Ammo"), RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)
							.m_41721_((int) 0);
				}
				// Aiming flag is cleared in both branches, including for the aim variant.
				entity.getPersistentData().m_128379_("Apuntando", (false));
			} else if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ResonancesModItems.M_4_AIM.get()))) {
				if ((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_220157_(
						(int) entity.getPersistentData().m_128459_("Ammo"), RandomSource.m_216327_(), null)) {
					(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_)
							.m_41721_((int) 0);
				}
				entity.getPersistentData().m_128379_("Apuntando", (false));
			}
		}
		// Runs even without an M4. The 3-tick duration is refreshed each tick, so the effect ends
		// soon after ticking stops.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3, 111, false, false));
	}
}
