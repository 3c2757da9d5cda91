/*
 * Ends the smoke-screen state by removing Speed and Invisibility and putting back the armor saved
 * in armor0 to armor3. It then adds 300 to bellcd and finally hands the entity to
 * CorruptResonancePunishScriptProcedure. It leaves the "smokescreen" persistent flag and the world
 * map variables untouched.
 */
package resonance.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class SmokeScreenEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each effect is removed under its own instanceof check, and only these two effects are
		// removed.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		{
			// Players get the saved stacks through inventory slots 0 to 3, from feet to head.
			// Other living entities get them through setItemSlot.
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(0, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor0);
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.FEET, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor0);
			}
		}
		{
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(1, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor1);
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.LEGS, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor1);
			}
		}
		{
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(2, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor2);
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.CHEST, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor2);
			}
		}
		{
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor3);
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _entity) {
				_entity.setItemSlot(EquipmentSlot.HEAD, entity.getData(ResonancesModVariables.PLAYER_VARIABLES).armor3);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// The cooldown is added to the current value rather than replaced. For example, a
			// bellcd of 100 becomes 400.
			_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).bellcd) + 300;
			_vars.syncPlayerVariables(entity);
		}
		// This call runs last, so it sees the restored armor and the raised cooldown.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
