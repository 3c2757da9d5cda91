/*
 * Swaps the entity's main-hand item for one of four special weapons and, on later calls, triggers
 * a timed ability. Per-player variables gate both steps. A call while bellcd is zero and
 * cdactivado is false picks the weapon, saves the held stack and its count, records a WeaponType
 * string and queues the swap. It then sets the owner id, cooldown and lifetime and hands off to
 * the enchantment and punishment procedures. A call while bellcd is zero and cdactivado is true
 * applies the ability effect, plays the bell sound, stores enchantments again and extends the
 * lifetime, and any call while bellcd is nonzero does nothing.
 */
package resonance.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Holds only a static entry point with no fields, so all state it touches lives in the player
 * variables, the world's map variables and the entity's persistent tag.
 */
public class CrazySlotItemSorterProcedure {
	/**
	 * world is passed on to the helper procedures and selects the map variables that hold the
	 * owner id; x, y and z are read only by the bell sound in the ability branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any variable is read or written.
		if (entity == null)
			return;
		// Rolled in the first branch before the curio check, but read only by the branches taken
		// when the upgrade curio is not equipped.
		double LuckyNumber = 0;
		// First activation: swap the held item for a crazy slot weapon
		if (((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0) && !((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).cdactivado)) {
			// Mth.nextInt is inclusive on both ends, so the roll is 1, 2, 3, 4 or 5 with equal
			// chance; 1 to 4 map straight to a weapon and 5 defers to TipoDeBell.
			LuckyNumber = Mth.nextInt(RandomSource.create(), 1, 5);
			{
				// Each change here fetches the player variables, writes one field and calls
				// syncPlayerVariables, so every field this procedure writes is synced by its own
				// call.
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// cdactivado is set before any weapon is chosen, so the next call with bellcd at
				// zero goes to the ability branch even when no weapon was given, such as a roll of
				// 5 with TipoDeBell outside 1 to 4.
				_vars.cdactivado = true;
				_vars.syncPlayerVariables(entity);
			}
			// With the upgrade curio the weapon follows the held item instead of the random roll
			if (entity instanceof LivingEntity livingentity && CuriosApi.getCuriosHelper()
					.findEquippedCurio((Item) ResonancesModItems.CRAZY_SLOTS_UPGRADE.get(), livingentity).isPresent()) {
				// The tests run in order: an axe is matched first, then a sword split on sneaking,
				// then a catch-all for everything but bows and crossbows.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof AxeItem) {
					// The weapon name is kept as a string in the entity's persistent tag, apart
					// from the player variables that hold the saved item and its count.
					entity.getPersistentData().putString("WeaponType", "Greataxe");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The held stack is copied before the queued swap below runs, so the saved
						// item is the original rather than the crazy slot weapon, and copy keeps
						// later changes to the held stack out of the saved one.
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						// The count is stored apart from the copied stack; for an empty hand
						// getCount gives 0.
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					// Because the swap is queued with a delay of 1 instead of done here,
					// EnchantmentStoringProcedure further down also still sees the original
					// main-hand item.
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							// The new stack is set to a count of 1 and replaces the whole
							// main-hand stack. A held stack of 16, for example, leaves the hand
							// entirely and is kept only in the saved copy and CsSlotIteStack.
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOOT_AXE.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							// The hand is written directly, so a player's inventory is marked
							// changed afterwards; living entities that are not players skip this.
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem && !entity.isShiftKeyDown()) {
					entity.getPersistentData().putString("WeaponType", "Longsword");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_SWORD.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof SwordItem && entity.isShiftKeyDown()) {
					entity.getPersistentData().putString("WeaponType", "Dagger");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_DAGGER.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof BowItem) && !((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof CrossbowItem)) {
					entity.getPersistentData().putString("WeaponType", "Longsword");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_SWORD.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else {
					// Only a held BowItem or CrossbowItem reaches this branch.
					entity.getPersistentData().putString("WeaponType", "Bow");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_BOW.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				}
			} else if (LuckyNumber == 1) {
				entity.getPersistentData().putString("WeaponType", "Greataxe");
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
					_vars.syncPlayerVariables(entity);
				}
				// The queued lambda checks LivingEntity again, so for an entity that is not living
				// it does nothing, and the saves above hold an empty stack and a count of 0.
				ResonancesMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOOT_AXE.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				});
			} else if (LuckyNumber == 2) {
				entity.getPersistentData().putString("WeaponType", "Longsword");
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
					_vars.syncPlayerVariables(entity);
				}
				ResonancesMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_SWORD.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				});
			} else if (LuckyNumber == 3) {
				entity.getPersistentData().putString("WeaponType", "Dagger");
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
					_vars.syncPlayerVariables(entity);
				}
				ResonancesMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_DAGGER.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				});
			} else if (LuckyNumber == 4) {
				entity.getPersistentData().putString("WeaponType", "Bow");
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
					_vars.syncPlayerVariables(entity);
				}
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
					_vars.syncPlayerVariables(entity);
				}
				ResonancesMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_BOW.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				});
			} else if (LuckyNumber == 5) {
				// Roll 5 picks the weapon matching the bell type
				if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 1) {
					entity.getPersistentData().putString("WeaponType", "Greataxe");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOOT_AXE.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 2) {
					entity.getPersistentData().putString("WeaponType", "Longsword");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_SWORD.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 3) {
					entity.getPersistentData().putString("WeaponType", "Dagger");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_DAGGER.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).TipoDeBell == 4) {
					entity.getPersistentData().putString("WeaponType", "Bow");
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.itemantesdecrazyslot = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.CsSlotIteStack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount();
						_vars.syncPlayerVariables(entity);
					}
					ResonancesMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack((ItemLike) ResonancesModItems.CRAZY_SLOTS_BOW.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					});
				}
			}
			// Tag the player with a random owner id shared with the world data
			ResonancesModVariables.MapVariables.get(world).Auraowner = Mth.nextInt(RandomSource.create(), 1, 1000);
			// The map variables are synced right after the write, before the value is copied onto
			// the entity.
			ResonancesModVariables.MapVariables.get(world).syncData(world);
			// The id is read back from the map variables and stored as a double in the persistent
			// tag, then copied from that tag into CdOwner, so the tag and the player variable
			// carry the same number.
			entity.getPersistentData().putDouble("Ownership", ResonancesModVariables.MapVariables.get(world).Auraowner);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				_vars.CdOwner = entity.getPersistentData().getDouble("Ownership");
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// A nonzero bellcd shuts both branches, so calls before it is back at zero do
				// nothing; activation sets 40, while the ability branch sets 60.
				_vars.bellcd = 40;
				_vars.syncPlayerVariables(entity);
			}
			// This runs now, before the queued swap, so it works on the original main-hand item;
			// EnchantcdslotProcedure is queued with the same delay of 1 as the swap.
			EnchantmentStoringProcedure.execute(world, entity);
			ResonancesMod.queueServerWork(1, () -> {
				EnchantcdslotProcedure.execute(world, entity);
			});
			// Runs on every activation, with the owner id and cooldown already updated.
			CorruptResonancePunishScriptProcedure.execute(world, entity);
			// Lifetime of the weapon scales with the bell strength
			if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 1) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsLifetime = 700;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 2) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsLifetime = 900;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 3) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsLifetime = 1200;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).FuerzaDeBell == 4) {
				{
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.CsLifetime = 1600;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).bellcd == 0
				&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).cdactivado) {
			// Already active: trigger the ability and extend the lifetime
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.CRAZY_SLOT_ABILITY, 70, 0, false, false));
			// The only step in this procedure that uses the x, y and z coordinates.
			BellSFXProcedure.execute(world, x, y, z, entity);
			// Enchantments are stored again on each ability use, from whatever is in the main hand
			// at the time.
			EnchantmentStoringProcedure.execute(world, entity);
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// The ability cooldown of 60 is longer than the 40 set on activation and, like it,
				// shuts both branches until bellcd is zero again.
				_vars.bellcd = 60;
				_vars.syncPlayerVariables(entity);
			}
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Each ability use adds 60 to the current lifetime. With FuerzaDeBell 2 it starts
				// at 900, becomes 960 after one use and 1020 after two, as long as nothing else
				// changes it between calls.
				_vars.CsLifetime = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).CsLifetime + 60;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
