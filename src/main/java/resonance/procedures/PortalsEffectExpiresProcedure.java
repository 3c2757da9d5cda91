/*
 * Ends the same temporary state as the other portal expiry routines. It clears the speed, jump and
 * invisibility effects, restores armor0 to armor3 from the PLAYER_VARIABLES attachment, sets
 * bellcd to a fixed 300 and plays portal_out. It changes no attributes and calls no follow-up
 * procedure.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class PortalsEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Unlike PortalsEffectExpires2Procedure, this also removes the speed effect.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.JUMP);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		// Armor indexes 0 to 3 correspond to feet, legs, chest and head. Players are written
		// through the inventory list and setChanged, and other living entities through
		// setItemSlot.
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(0, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor0);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.FEET, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor0);
		}
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(1, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor1);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.LEGS, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor1);
		}
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(2, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor2);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.CHEST, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor2);
		}
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(3, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor3);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.setItemSlot(EquipmentSlot.HEAD, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor3);
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Assigns rather than adds, so any remaining cooldown is overwritten: 50 and 900 both
			// become 300.
			_vars.bellcd = 300;
			_vars.syncPlayerVariables(entity);
		}
		// The server path broadcasts from the block position with no excluded player. The client
		// path only plays the sound locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:portal_out")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:portal_out")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
