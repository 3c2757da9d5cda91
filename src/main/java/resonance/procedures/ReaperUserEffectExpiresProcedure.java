/*
 * Converts the Damaged total an entity has collected into health, food and saturation, and clears
 * its ReaperUser flag at once. The FuerzaDeBell level picks a set of divisors, and an equipped
 * curio amulet lowers each of them. Damaged and the flags are reset afterward through queued
 * server work, so the payout reads the value before it is zeroed.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class ReaperUserEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double buff = 0;
		// BLOODLESSAMULET is checked first, so wearing both amulets gives 0.5, not 1.5. Non-living
		// entities and those wearing neither amulet keep a buff of 0.
		if (entity instanceof LivingEntity _livingEntity49 && CuriosApi.getCuriosHelper().findEquippedCurio((Item) ResonancesModItems.BLOODLESSAMULET.get(), _livingEntity49).isPresent()) {
			buff = 0.5;
		} else if (entity instanceof LivingEntity _livingEntity50 && CuriosApi.getCuriosHelper().findEquippedCurio((Item) ResonancesModItems.BLOODLORD_AMULET.get(), _livingEntity50).isPresent()) {
			buff = 1.5;
		}
		{
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ReaperUser = false;
			entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Higher FuerzaDeBell levels use smaller divisors and so return more. Levels other than 1
		// to 4 pay nothing but still get the reset below.
		if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (4 - buff)));
			// The int cast applies to the whole sum, so a food level of 17 plus 4.8 is stored as
			// 21. The fallback values inside the ternaries are never used, because the outer check
			// already guarantees a Player.
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel((int) ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (4.75 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation((float) ((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0.0F) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (7.75 - buff)));
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 2) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (3.5 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel((int) ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (4.45 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation((float) ((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0.0F) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (7.5 - buff)));
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 3) {
			// At level 3 with Damaged 12 and the 1.5 buff, health rises by 12 / 1.5 = 8, food by
			// 12 / 2.5 = 4.8 and saturation by 12 / 5.75 ≈ 2.09. setHealth caps the result at the
			// entity's maximum health.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (3 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel((int) ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (4 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation((float) ((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0.0F) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (7.25 - buff)));
		} else if (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).FuerzaDeBell == 4) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (2.5 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel((int) ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (3 - buff)));
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation((float) ((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0.0F) + entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged / (7 - buff)));
		}
		// The reset is queued with a delay of 1 rather than done inline. It clears the Damaged and
		// ReaperUser player variables and also the separate Damaged entry in persistent data.
		ResonancesMod.queueServerWork(1, () -> {
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Damaged = 0;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).ReaperUser = false;
				entity.getData(ResonancesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			entity.getPersistentData().putDouble("Damaged", 0);
		});
	}
}
