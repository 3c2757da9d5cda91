/*
 * Restores an entity after the portal state ends. It removes invisibility and jump boost, puts
 * back the four saved armor stacks from PLAYER_VARIABLES, plays portal_out, extends bellcd by 400
 * and then calls CorruptResonancePunishScriptProcedure. It matches PortalsEffectExpires2Procedure,
 * except that it leaves the movement, swim and step attributes untouched and plays the sound
 * before the cooldown update.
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

public class PortalsEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.JUMP);
		// Each armor block picks one of two paths. Players get the stored stack put into inventory
		// armor index 0 to 3 (feet to head), followed by setChanged. Other living entities get
		// setItemSlot with the matching slot, and non-living entities skip both.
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
		// Both sides are covered: the server sends the sound to nearby players, and the client
		// plays it only for itself.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:portal_out")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:portal_out")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Adds 400 to the current value, so 0 becomes 400 and 250 becomes 650, then syncs.
			_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 400;
			_vars.syncPlayerVariables(entity);
		}
		// Called after every other step has run.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
