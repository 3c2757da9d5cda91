/*
 * Turns the item in slot 0 of a player's open menu into a saved bell id, or activates a bell id
 * saved earlier. When the entity's SavedBell is non-zero, the call copies it into Habilidad and
 * does nothing else. When SavedBell is zero, it compares the slot 0 item against a fixed chain of
 * registered items, stores the first match's id in SavedBell, and then empties slot 0. The two
 * paths exclude each other within one call, so putting a bell in and using it takes two calls: the
 * first saves the id, and a later one copies it into Habilidad.
 */
package resonance.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

/**
 * Holds only a static entry point and keeps no state between calls; everything persists in the
 * entity's PLAYER_VARIABLES and in the menu slot.
 */
public class UseSlot0Procedure {
	/**
	 * Reads and writes the entity's PLAYER_VARIABLES. Every change to a field is followed by
	 * syncPlayerVariables on the same object, and the open menu is read and changed only on the
	 * SavedBell == 0 path.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves everything untouched.
		if (entity == null)
			return;
		// Index of the slot the branches read; it stays 0 and is cast to int to serve as the Map
		// key.
		double Slotnumber = 0;
		// SavedBell itself is not written here, so the test below re-reads the same non-zero value
		// and skips the slot logic.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell != 0) {
			{
				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
				// Full cycle example: slot 0 holds BELL_PORTALS, so the first call sets SavedBell
				// to 9 and clears the slot; the next call lands here and sets Habilidad to 9.
				_vars.Habilidad = (entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Only reached with no bell saved. A successful match here sets SavedBell but not
		// Habilidad, so activation waits for the next call, which takes the branch above.
		if ((entity.getData(ResonancesModVariables.PLAYER_VARIABLES)).SavedBell == 0) {
			// Every test below gets the item the same way: if the entity is a Player whose
			// containerMenu is a Supplier returning a Map, it casts the Map's entry for key 0 to
			// Slot and takes its item; in any other case it compares the item of ItemStack.EMPTY.
			Slotnumber = 0;
			// Each branch compares the item in slot 0 against one registered item and stores a
			// fixed id in SavedBell. Ids so far: W_BELL_1 2, TELEPORTATION 3, BLOOD_SCOURGE 7,
			// SMOKE_SCREEN 4, DIMENSIONAL_TRAVEL 8, RESURECTION 5, RUN_IT_BACK 1, BELL_PORTALS 9.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get((int) Slotnumber)).getItem()
					: ItemStack.EMPTY).getItem() == ResonancesModItems.W_BELL_1.get()) {
				{
					// The else-if nesting makes the first matching item win, so at most one
					// SavedBell write and one sync happen per call; the same write-then-sync
					// pattern repeats in every branch.
					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
					_vars.SavedBell = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				// Tested only when slot 0 did not hold W_BELL_1. Each deeper else repeats the
				// whole lookup, so the menu's Map is queried again for every test until one
				// matches.
				if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get((int) Slotnumber)).getItem()
						: ItemStack.EMPTY).getItem() == ResonancesModItems.TELEPORTATION_RESONANCE.get()) {
					{
						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
						_vars.SavedBell = 3;
						_vars.syncPlayerVariables(entity);
					}
				} else {
					if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) Slotnumber)).getItem()
							: ItemStack.EMPTY).getItem() == ResonancesModItems.BLOOD_SCOURGE_RESONANCE.get()) {
						{
							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
							_vars.SavedBell = 7;
							_vars.syncPlayerVariables(entity);
						}
					} else {
						if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) Slotnumber)).getItem()
								: ItemStack.EMPTY).getItem() == ResonancesModItems.SMOKE_SCREEN_BELL_1.get()) {
							{
								ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
								_vars.SavedBell = 4;
								_vars.syncPlayerVariables(entity);
							}
						} else {
							if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) Slotnumber)).getItem()
									: ItemStack.EMPTY).getItem() == ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get()) {
								{
									ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
									_vars.SavedBell = 8;
									_vars.syncPlayerVariables(entity);
								}
							} else {
								if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
										? ((Slot) _slt.get((int) Slotnumber)).getItem()
										: ItemStack.EMPTY).getItem() == ResonancesModItems.RESURECTION_BELL.get()) {
									{
										ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
										_vars.SavedBell = 5;
										_vars.syncPlayerVariables(entity);
									}
								} else {
									if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
											? ((Slot) _slt.get((int) Slotnumber)).getItem()
											: ItemStack.EMPTY).getItem() == ResonancesModItems.RUN_IT_BACK_RESONANCE.get()) {
										{
											ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
											_vars.SavedBell = 1;
											_vars.syncPlayerVariables(entity);
										}
									} else {
										if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
												? ((Slot) _slt.get((int) Slotnumber)).getItem()
												: ItemStack.EMPTY).getItem() == ResonancesModItems.BELL_PORTALS.get()) {
											{
												ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
												_vars.SavedBell = 9;
												_vars.syncPlayerVariables(entity);
											}
										} else {
											// Ids further down the chain: SACRED_FIELD_RESONANCE
											// 10, SQUALL_RESONANCE 17, SHARD_BOW_BELL 6,
											// FLIGHT_RESONANCE 16, BESERK_RESONANCE_USE 15,
											// PRESERVATION 12, SKELETONKEY_BELL 13,
											// THUNDER_RESONANCE_USE 19, SIGHT_TRAVEL_RESONANCE_V_0
											// 18, TOP_POP_BELL 20.
											if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
													? ((Slot) _slt.get((int) Slotnumber)).getItem()
													: ItemStack.EMPTY).getItem() == ResonancesModItems.SACRED_FIELD_RESONANCE.get()) {
												{
													ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
													_vars.SavedBell = 10;
													_vars.syncPlayerVariables(entity);
												}
											} else {
												if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
														? ((Slot) _slt.get((int) Slotnumber)).getItem()
														: ItemStack.EMPTY).getItem() == ResonancesModItems.SQUALL_RESONANCE.get()) {
													{
														ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
														_vars.SavedBell = 17;
														_vars.syncPlayerVariables(entity);
													}
												} else {
													if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
															? ((Slot) _slt.get((int) Slotnumber)).getItem()
															: ItemStack.EMPTY).getItem() == ResonancesModItems.SHARD_BOW_BELL.get()) {
														{
															ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
															_vars.SavedBell = 6;
															_vars.syncPlayerVariables(entity);
														}
													} else {
														if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																? ((Slot) _slt.get((int) Slotnumber)).getItem()
																: ItemStack.EMPTY).getItem() == ResonancesModItems.FLIGHT_RESONANCE.get()) {
															{
																ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																_vars.SavedBell = 16;
																_vars.syncPlayerVariables(entity);
															}
														} else {
															if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																	? ((Slot) _slt.get((int) Slotnumber)).getItem()
																	: ItemStack.EMPTY).getItem() == ResonancesModItems.BESERK_RESONANCE_USE.get()) {
																{
																	ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																	_vars.SavedBell = 15;
																	_vars.syncPlayerVariables(entity);
																}
															} else {
																if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																		? ((Slot) _slt.get((int) Slotnumber)).getItem()
																		: ItemStack.EMPTY).getItem() == ResonancesModItems.PRESERVATION.get()) {
																	{
																		ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																		_vars.SavedBell = 12;
																		_vars.syncPlayerVariables(entity);
																	}
																} else {
																	if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																			? ((Slot) _slt.get((int) Slotnumber)).getItem()
																			: ItemStack.EMPTY).getItem() == ResonancesModItems.SKELETONKEY_BELL.get()) {
																		{
																			ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																			_vars.SavedBell = 13;
																			_vars.syncPlayerVariables(entity);
																		}
																	} else {
																		if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																				? ((Slot) _slt.get((int) Slotnumber)).getItem()
																				: ItemStack.EMPTY).getItem() == ResonancesModItems.THUNDER_RESONANCE_USE.get()) {
																			{
																				ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																				_vars.SavedBell = 19;
																				_vars.syncPlayerVariables(entity);
																			}
																		} else {
																			if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																					? ((Slot) _slt.get((int) Slotnumber)).getItem()
																					: ItemStack.EMPTY).getItem() == ResonancesModItems.SIGHT_TRAVEL_RESONANCE_V_0.get()) {
																				{
																					ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																					_vars.SavedBell = 18;
																					_vars.syncPlayerVariables(entity);
																				}
																			} else {
																				if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																						? ((Slot) _slt.get((int) Slotnumber)).getItem()
																						: ItemStack.EMPTY).getItem() == ResonancesModItems.TOP_POP_BELL.get()) {
																					{
																						ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																						_vars.SavedBell = 20;
																						_vars.syncPlayerVariables(entity);
																					}
																				} else {
																					// CORE_IDK stores 20, the same id as TOP_POP_BELL
																					// above, so both items leave the same SavedBell
																					// value, and later code reading SavedBell sees no
																					// difference between them.
																					if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
																							? ((Slot) _slt.get((int) Slotnumber)).getItem()
																							: ItemStack.EMPTY).getItem() == ResonancesModItems.CORE_IDK.get()) {
																						{
																							ResonancesModVariables.PlayerVariables _vars = entity.getData(ResonancesModVariables.PLAYER_VARIABLES);
																							_vars.SavedBell = 20;
																							_vars.syncPlayerVariables(entity);
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Once read, slot 0 is emptied. Only a player whose open menu supplies a Map of slots
			// is affected.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// This clearing runs after the chain whether or not any item matched, so an
				// unrecognised item in slot 0 is removed while SavedBell stays 0. A stack of air
				// counts as empty whatever its count, so setting the count to 1 still leaves an
				// empty slot.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(1);
				((Slot) _slots.get(0)).set(_setstack);
				// Sends the changed slot contents to the menu's listeners so the emptied slot
				// shows on the client.
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
