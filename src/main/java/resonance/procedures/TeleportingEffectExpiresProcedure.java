/*
 * Undoes the travel state when the teleporting effect ends. It clears ViajandoWayPoint in the
 * synced player variables, puts a server player into survival mode, removes invisibility, writes
 * the stacks held in armor0 to armor3 back to the feet, legs, chest and head slots, and stops the
 * long travel sound for this entity. Players get the stacks written straight into the inventory
 * armor list, while other living entities go through setItemSlot.
 */
package resonance.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import resonance.network.ResonancesModVariables;

public class TeleportingEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
			_vars.ViajandoWayPoint = 0;
			// Every procedure here uses the same pattern: write the field on the attachment
			// object, then sync it.
			_vars.syncPlayerVariables(entity);
		}
		// Survival is set unconditionally, so a player who was in creative or adventure mode
		// before also ends up in survival.
		if (entity instanceof ServerPlayer _player)
			_player.setGameMode(GameType.SURVIVAL);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.INVISIBILITY);
		// Restore the armor saved before the teleport started
		if (entity instanceof Player _player) {
			// Index 0 of the armor list is the feet slot, which matches the EquipmentSlot.FEET
			// fallback below. Indexes 1 to 3 follow as legs, chest and head, and setChanged marks
			// the inventory as modified after each write.
			_player.getInventory().armor.set(0, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor0);
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _living)
			_living.setItemSlot(EquipmentSlot.FEET, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor0);
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(1, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor1);
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _living)
			_living.setItemSlot(EquipmentSlot.LEGS, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor1);
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(2, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor2);
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _living)
			_living.setItemSlot(EquipmentSlot.CHEST, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor2);
		if (entity instanceof Player _player) {
			_player.getInventory().armor.set(3, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor3);
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _living)
			_living.setItemSlot(EquipmentSlot.HEAD, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).armor3);
		// The command runs only on a server level, from a source at permission level 4 placed at
		// x, y, z with its output suppressed. It names the entity by UUID so only that entity's
		// sound stops, and the * covers every sound category.
		if (world instanceof ServerLevel _level) {
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
					new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/stopsound " + entity.getStringUUID() + " * resonances:teleportation_long_travel");
		}
	}
}
