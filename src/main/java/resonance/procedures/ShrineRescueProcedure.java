/*
 * Turns one hit whose original damage is at least the entity's current health into a rescue, once
 * per map, and then places a shrine structure. onEntityAttacked sends each post-damage event into
 * the private execute. The public overload passes a null event, so nothing is cancelled on that
 * path. When the guard passes, the code sets the once-per-map flag, heals and buffs the entity,
 * sets off a blast and hands a player an item. It then picks one of three shrine templates by
 * probing blocks around a stored location, whose X is read from MapVariables while Y and Z come
 * from WorldVariables.
 */
package resonance.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.ResonancesMod;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;
import resonance.network.ResonancesModVariables.MapVariables;
import resonance.network.ResonancesModVariables.WorldVariables;

@EventBusSubscriber
public class ShrineRescueProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Post event) {
		// Nothing runs for an event with no entity; the entity's own level and position serve as
		// the world and coordinates, and the original damage value is what gets compared with
		// health.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(),
					event.getEntity().getZ(), event.getEntity(), event.getOriginalDamage());
		}
	}

	/**
	 * Entry point for callers with no event at hand; it forwards a null event, so the later cancel
	 * step does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		execute(null, world, x, y, z, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			double amount) {
		if (entity == null)
			return;
		// NotFind, oceanDetect and IslandDetected each choose one template in the loop and are
		// checked in that order; DetectAttepts counts non-occluding probes, and AirDettects is the
		// probe's offset below the stored Y.
		boolean NotFind = false;
		boolean Placed = false;
		boolean IsOver64Blocks = false;
		boolean IslandDetected = false;
		boolean oceanDetect = false;
		double DetectTerrain = 0;
		double DetectAttepts = 0;
		double AirDettects = 0;
		double value = 0;
		double timesis = 0;
		// Fires once per map: every listed guard must pass, and BellUserMuereSegundaVez is set
		// straight after, which blocks all later triggers. A non-living entity never passes.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.getHealth() <= amount
				&& ((DimensionNumberReturnerProcedure.execute(entity) == 0.0D)
						&& (!(entity.getPersistentData().getBoolean("PreservationProtection"))
								&& (!(entity.getPersistentData().getBoolean("resurrection"))
										&& (!(entity.getPersistentData().getBoolean("resurrectionwish"))
												&& (!(MapVariables.get(world).BellUserMuereSegundaVez)
														&& (entity.getData(ResonancesModVariables.PLAYER_VARIABLES).Habilidad > 0.0D)))))))) {
			{
				// The flag is set and synced before any other step, so any damage event raised
				// later in this call, such as one from the blast below, already fails the guard.
				MapVariables _vars = MapVariables.get(world);
				_vars.BellUserMuereSegundaVez = true;
				_vars.syncData(world);
			}
			// Health is set to a flat 15, not added to. The effects that follow last 60, 60, 50
			// and 20 ticks, and regeneration uses amplifier 2, which is level III.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(15);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.INMUNITY, 60, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 50, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The blast is centred one block below the entity with power 4;
					// ExplosionInteraction.NONE means it breaks no blocks.
					_level.explode(null, x, (y - 1), z, 4, Level.ExplosionInteraction.NONE);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ResonancesModMobEffects.BELLAURASPAWNER, 20, 0, false, false));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"§l§0[???]:§o§8 You could use the song in greaters ways... Go where the maps says"), false);
			AirDettects = 40;
			if (entity instanceof Player _player) {
				// One RARE_PAPER is handed over; giveItemToPlayer drops whatever does not fit in
				// the inventory.
				ItemStack _setstack = new ItemStack(ResonancesModItems.RARE_PAPER.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Only an event that implements ICancellableEvent is cancelled; a null event from the
			// public overload skips this.
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
			ResonancesMod.LOGGER.info("§bShrine of creation spawned by §l" + entity.getDisplayName().getString() + "!");
			// Starting at -7 puts the first probe six blocks above the stored Y, because the
			// offset is raised by one before each probe and then subtracted from Y.
			AirDettects = -7;
			// Each pass either settles on a template and returns, or, while the column stays
			// clear, moves the probe one block down; the loop is capped at 151 passes.
			do {
				if (Placed == true) {
					return;
				}
				timesis = timesis + 1;
				// A stored Y above 64 selects the column probe; at or below 64 the choice is made
				// on the first pass from the biome alone.
				if (WorldVariables.get(world).structureloc_Y > 64) {
					IsOver64Blocks = true;
				} else {
					IsOver64Blocks = false;
				}
				if (IsOver64Blocks == true) {
					AirDettects = AirDettects + 1;
					// A non-occluding block counts toward an island, and 45 of them decide it.
					// Example: with a stored Y of 100 and open air throughout, probes run from 106
					// down to 62, and the 45th sets IslandDetected.
					if (!(world.getBlockState(BlockPos.containing(MapVariables.get(world).structureloc_X,
							(WorldVariables.get(world).structureloc_Y - AirDettects),
							WorldVariables.get(world).structureloc_Z))).canOcclude()) {
						DetectAttepts = DetectAttepts + 1;
						if (DetectAttepts >= 45) {
							IslandDetected = true;
						}
					} else {
						// At the first solid block, an ocean-tagged biome with more than 20 clear
						// probes already counted still gives the island; anything else falls to
						// the cave shrine.
						if (world.getBiome(BlockPos.containing(MapVariables.get(world).structureloc_X,
								WorldVariables.get(world).structureloc_Y, WorldVariables.get(world).structureloc_Z))
								.is(TagKey.create(Registries.BIOME, ResourceLocation.parse("resonces:oceans")))
								&& DetectAttepts > 20) {
							IslandDetected = true;
						} else {
							NotFind = true;
						}
					}
				}
				if (IsOver64Blocks == false) {
					// At or below Y 64, the ocean shrine needs an ocean-tagged biome and a stored
					// Y above 20; otherwise the cave shrine is used.
					if (world.getBiome(BlockPos.containing(MapVariables.get(world).structureloc_X,
							WorldVariables.get(world).structureloc_Y, WorldVariables.get(world).structureloc_Z))
							.is(TagKey.create(Registries.BIOME, ResourceLocation.parse("resonces:oceans")))
							&& WorldVariables.get(world).structureloc_Y > 20) {
						oceanDetect = true;
					} else {
						NotFind = true;
					}
				}
				// Cave and ocean templates are placed with their corner at X-7, Y-1, Z-8. Flag 3
				// sends neighbour updates and notifies clients. Placement needs a ServerLevel, but
				// Placed is set and the method returns either way.
				if (NotFind == true) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_cave"));
						if (template != null) {
							template
									.placeInWorld(_level,
											BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
													WorldVariables.get(world).structureloc_Y - 1,
													WorldVariables.get(world).structureloc_Z - 8),
											BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
													WorldVariables.get(world).structureloc_Y - 1,
													WorldVariables.get(world).structureloc_Z - 8),
											new StructurePlaceSettings().setRotation(Rotation.NONE)
													.setMirror(Mirror.NONE).setIgnoreEntities(false),
											_level.random, 3);
						}
					}
					Placed = true;
					ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
					return;
				} else if (oceanDetect == true) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager()
								.getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_ocean"));
						if (template != null) {
							template
									.placeInWorld(_level,
											BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
													WorldVariables.get(world).structureloc_Y - 1,
													WorldVariables.get(world).structureloc_Z - 8),
											BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
													WorldVariables.get(world).structureloc_Y - 1,
													WorldVariables.get(world).structureloc_Z - 8),
											new StructurePlaceSettings().setRotation(Rotation.NONE)
													.setMirror(Mirror.NONE).setIgnoreEntities(false),
											_level.random, 3);
						}
					}
					Placed = true;
					ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
					return;
				} else if (IslandDetected == true) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.getStructureManager().getOrCreate(
								ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_island"));
						if (template != null) {
							template
									.placeInWorld(_level,
											BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
													WorldVariables.get(world).structureloc_Y - 7,
													WorldVariables.get(world).structureloc_Z - 8),
											BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
													WorldVariables.get(world).structureloc_Y - 7,
													WorldVariables.get(world).structureloc_Z - 8),
											new StructurePlaceSettings().setRotation(Rotation.NONE)
													.setMirror(Mirror.NONE).setIgnoreEntities(false),
											_level.random, 3);
						}
					}
					Placed = true;
					ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
					return;
				}
			} while (!(timesis > 150));
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_cave"));
				if (template != null) {
					template
							.placeInWorld(_level,
									BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
											WorldVariables.get(world).structureloc_Y - 1,
											WorldVariables.get(world).structureloc_Z - 8),
									BlockPos.containing(MapVariables.get(world).structureloc_X - 7,
											WorldVariables.get(world).structureloc_Y - 1,
											WorldVariables.get(world).structureloc_Z - 8),
									new StructurePlaceSettings().setRotation(Rotation.NONE)
											.setMirror(Mirror.NONE).setIgnoreEntities(false),
									_level.random, 3);
				}
			}
			ResonancesMod.LOGGER.error("Shrine of creation custom generation failed! using default structure");
			ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
		}
	}
}
