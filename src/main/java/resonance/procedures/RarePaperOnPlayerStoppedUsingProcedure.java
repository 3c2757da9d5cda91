/*
 * Handles letting go of the rare paper. If the entity has the Vow of Corruption effect and map
 * data allows VOC travel, it picks random target coordinates once per player (guarded by
 * vowcorruptorbsoftlock), and a tick later shows them in chat and, still unlocked, spawns the Vow
 * of Corruption core there and sets the lock. Otherwise it only shows the shrine coordinates
 * stored in world data. In both cases one rare paper is taken from the player's inventory right
 * away.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModEntities;
import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class RarePaperOnPlayerStoppedUsingProcedure {
	/**
	 * Takes no y: the target height is drawn at random below instead of being based on the player.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Both the effect and the world-wide VOC_Ob_travel flag are needed; a non-living entity
		// always takes the shrine branch.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION) : false)
				&& (ResonancesModVariables.MapVariables.get(world).VOC_Ob_travel)) {
			// While the lock is set the stored coordinates are kept, so later uses show the same
			// place.
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowcorruptorbsoftlock == false) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// The lower bound is D minus 2D, i.e. -D, with D the VOC_TRAVEL_DISTANCE game
					// rule, so X is x minus a value in -D to D; e.g. D = 500 and x = 100 gives X
					// from -400 to 600, and D = 0 gives exactly x.
					_vars.vowlocationclient_X = x - Mth.nextInt(RandomSource.create(),
							((world.getLevelData().getGameRules()).getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE)
									- (world.getLevelData().getGameRules()).getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE) * 2),
							(world.getLevelData().getGameRules()).getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE));
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Height is any whole value from -35 to 125 inclusive, independent of the
					// player's own y.
					_vars.vowlocationclient_Y = Mth.nextInt(RandomSource.create(), -35, 125);
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					// Same -D to D offset as X, drawn separately, so the target lies in a square
					// around the player.
					_vars.vowlocationclient_Z = z - Mth.nextInt(RandomSource.create(),
							((world.getLevelData().getGameRules()).getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE)
									- (world.getLevelData().getGameRules()).getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE) * 2),
							(world.getLevelData().getGameRules()).getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE));
					_vars.syncPlayerVariables(entity);
				}
			}
			// Runs one server tick later, after the coordinates above are stored and synced.
			ResonancesMod.queueServerWork(1, () -> {
				// DecimalFormat "##" prints each coordinate as a whole number with no decimals;
				// the message appears even when the lock was already set.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal("§o§f[§Rare map§o§f]:§o§f The map is seems pretty diferent, it shows the following coords: X: "

									+ new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowlocationclient_X)

									+ " Y: "

									+ new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowlocationclient_Y)

									+ " Z: "

									+ new java.text.DecimalFormat("##").format((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowlocationclient_Z)
									+ " §o§f It says: In order to complete the §4Vow of corruption§f you have to come here."),
							false);
				// The lock is checked again inside the delayed task, so only the first unlocked
				// use spawns a core; once the flag is true further uses do not spawn one while it
				// stays set.
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowcorruptorbsoftlock == false) {
					// The player's display name goes into world-wide map data, so a later player
					// replaces the earlier one. The core copies it as its UserNickname on spawn.
					ResonancesModVariables.MapVariables.get(world).Nickname_Tx = (entity.getDisplayName().getString());
					ResonancesModVariables.MapVariables.get(world).syncData(world);
					// Spawning needs a ServerLevel; on any other level access nothing spawns, but
					// the lock below is still set.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ResonancesModEntities.VOW_OF_CORRUPT_CORE.get().spawn(_level, BlockPos.containing((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowlocationclient_X,
								(entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowlocationclient_Y, (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).vowlocationclient_Z),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Gives the core a random facing from 0 up to 360 degrees.
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// Set after spawning so the next use neither draws new coordinates nor
						// spawns a second core.
						_vars.vowcorruptorbsoftlock = true;
						_vars.syncPlayerVariables(entity);
					}
				}
			});
		} else {
			// Here X is read from MapVariables but Y and Z from WorldVariables.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§o§f[§Rare map§o§f]:§o§f The maps shows the following coords: X: " + new java.text.DecimalFormat("##").format(ResonancesModVariables.MapVariables.get(world).structureloc_X) + " Y: "
						+ new java.text.DecimalFormat("##").format(ResonancesModVariables.WorldVariables.get(world).structureloc_Y) + " Z: "

						+ new java.text.DecimalFormat("##").format(ResonancesModVariables.WorldVariables.get(world).structureloc_Z) + " §o§f I't says: The shrine of creations stays in here."), false);
		}
		// Removes at most one rare paper, matched by item type, and runs on every call in either
		// branch before the delayed task.
		if (entity instanceof Player _player)
			_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(ResonancesModItems.RARE_PAPER.get()).getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
	}
}
