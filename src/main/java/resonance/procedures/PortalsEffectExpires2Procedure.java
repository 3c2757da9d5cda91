/*
 * Ends a temporary state on an entity. It clears invisibility and jump boost, restores the four
 * armor stacks saved in the PLAYER_VARIABLES attachment, plays portal_out, lowers three movement
 * attributes, adds 400 to bellcd and finally calls CorruptResonancePunishScriptProcedure. The
 * fields armor0 to armor3 map to feet, legs, chest and head, which are the player inventory's
 * armor indexes 0 to 3. Each step checks the entity type on its own, so a non-living entity only
 * gets the sound, the bellcd update and the final call.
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.NeoForgeMod;

import resonance.network.ResonancesModVariables;

public class PortalsEffectExpires2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.JUMP);
		if (entity instanceof Player _player) {
			// Players get the stored stack written straight into inventory armor index 0, and
			// setChanged marks the inventory changed. Other living entities go through setItemSlot
			// with the matching EquipmentSlot instead.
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
		// On the server, the null player argument makes playSound reach every nearby listener. On
		// the client only a local sound is played.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:portal_out")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("resonances:portal_out")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Subtracts from the current base value rather than setting a fixed one, so each call
		// lowers it again; for example, a base movement speed of 0.18 becomes 0.10. The ternary's
		// 0 fallback is never used, because the outer check already requires the attribute.
		if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_livEnt9.getAttribute(Attributes.MOVEMENT_SPEED)
					.setBaseValue(((entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							? _livEnt11.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
							: 0) - 0.08);
		// Swim speed and step height follow the same read-then-subtract pattern, with steps of 0.2
		// and 1; for example, a step height of 1.6 becomes 0.6.
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
			_livEnt12.getAttribute(NeoForgeMod.SWIM_SPEED)
					.setBaseValue(((entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED))
							? _livEnt14.getAttribute(NeoForgeMod.SWIM_SPEED).getBaseValue()
							: 0) - 0.2);
		if (entity instanceof LivingEntity _livEnt15 && _livEnt15.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
			_livEnt15.getAttribute(Attributes.STEP_HEIGHT)
					.setBaseValue(((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
							? _livEnt17.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
							: 0) - 1);
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			// Adds to the existing cooldown instead of replacing it, so 100 becomes 500.
			// syncPlayerVariables is called after the write.
			_vars.bellcd = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd + 400;
			_vars.syncPlayerVariables(entity);
		}
		// Runs after every other step.
		CorruptResonancePunishScriptProcedure.execute(world, entity);
	}
}
