/*
 * Sets the entity's base armor attribute to zero and then puts back the armor saved in armor0 to
 * armor3. It also removes Invisibility and clears the "smokescreen" persistent flag. Last, it sets
 * bellcd to 400 and copies SmokeScreenCode into the world-wide SmokeScreenCodeDIE map variable.
 */
package resonance.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class SmokeScreenEffectStartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The hasAttribute check guards the getAttribute call. Only the base value becomes 0, so
		// armor gained from modifiers such as those on equipped items still counts.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.ARMOR))
			_livEnt0.getAttribute(Attributes.ARMOR).setBaseValue(0);
		{
			// The attribute is reset before the saved stacks are put back. The player and
			// non-player branches fill the same four positions, from feet to head.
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
		// Invisibility is removed without checking whether the entity has it, which does nothing
		// when it is absent.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		{
			CompoundTag _persistedTag = entity.getPersistentData();
			// Setting the flag to false in persistent NBT keeps it off across saves until another
			// write turns it on.
			_persistedTag.putBoolean("smokescreen", false);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// bellcd is set to exactly 400, replacing the earlier value instead of adding to it.
			_vars.bellcd = 400;
			_vars.syncPlayerVariables(entity);
		}
		{
			// There is one SmokeScreenCodeDIE for the whole world, so each call replaces the value
			// written by the previous entity. syncData then pushes the change out.
			ResonancesModVariables.MapVariables _vars = ResonancesModVariables.MapVariables.get(world);
			_vars.SmokeScreenCodeDIE = entity.getData(ResonancesModVariables.PLAYER_VARIABLES).SmokeScreenCode;
			_vars.syncData(world);
		}
	}
}
