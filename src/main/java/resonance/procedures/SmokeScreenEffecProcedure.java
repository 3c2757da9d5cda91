/*
 * Puts back the four armor pieces saved in the player variables armor0 to armor3 and removes
 * Invisibility. It then clears the "smokescreen" persistent flag and sets bellcd to 400. Finally
 * it copies the entity's SmokeScreenCode into the world-wide SmokeScreenCodeDIE map variable.
 */
package resonance.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class SmokeScreenEffecProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// For players, armor list index 0 is the feet slot and index 3 the head slot, and
			// setChanged marks the inventory as modified. Other living entities use setItemSlot
			// with the matching EquipmentSlot. Entities that are not living get no armor back.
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
		// Only Invisibility is removed here, and any other active effects stay.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		{
			CompoundTag _persistedTag = entity.getPersistentData();
			// The flag lives in persistent NBT, so it stays false across saves until something
			// sets it again.
			_persistedTag.putBoolean("smokescreen", false);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// bellcd is overwritten with 400, not added to, so any cooldown left over is
			// discarded.
			_vars.bellcd = 400;
			_vars.syncPlayerVariables(entity);
		}
		{
			// MapVariables is shared by the whole world and holds one SmokeScreenCodeDIE value, so
			// the latest entity to run this sets it. syncData pushes the change out.
			ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
			_vars.SmokeScreenCodeDIE = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmokeScreenCode;
			_vars.syncData(world);
		}
	}
}
