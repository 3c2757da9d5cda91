/*
 * Picks a random spot for the shrine within the spawn-area game rule, stores it in the mod's saved
 * variables, then probes the world at that spot to choose a cave, ocean or island structure
 * template and places it there. X is read back from MapVariables and Y and Z from WorldVariables
 * on every use, so the rolled values are the only source of the position. Each exit from the loop
 * logs the entity's display name. Templates are placed only when the world is a ServerLevel, and
 * afterwards a Player caller gets one rare paper whether or not anything was placed.
 */
package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.ResonancesMod;
import resonance.init.ResonancesModGameRules;
import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;

public class CordsRelocateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any coordinate is rolled, so the stored shrine location is
		// left unchanged.
		if (entity == null)
			return;
		boolean IsOver64Blocks = false;
		boolean IslandDetected = false;
		boolean NotFind = false;
		boolean Placed = false;
		boolean oceanDetect = false;
		double x = 0;
		double y = 0;
		double z = 0;
		double AirDettects = 0;
		// Counts how many non-occluding blocks the downward probe has passed so far; it is never
		// reset during a call.
		double DetectAttepts = 0;
		double timesis = 0;
		{
			// With spawn area N this picks X from the inclusive range N - 2N to N, so N = 500
			// gives -500..500; the same rule applies to Z.
			// X is stored in MapVariables while Y and Z go to WorldVariables, so every position
			// below mixes the two stores.
			ResonancesModVariables.MapVariables.get(world).structureloc_X = Mth.nextInt(RandomSource.create(),
					(world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA))
							- (world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)) * 2,
					(world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)));
			ResonancesModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// Y is drawn from -30 to 305 inclusive, and this value alone decides which of the two
			// probing rules below applies.
			ResonancesModVariables.WorldVariables.get(world).structureloc_Y = (double) Mth.nextInt(RandomSource.create(), -30, 305);
			ResonancesModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			ResonancesModVariables.WorldVariables.get(world).structureloc_Z = (double) Mth.nextInt(RandomSource.create(),
					(world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA))
							- (world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)) * 2,
					(world.getLevelData().getGameRules().getInt(ResonancesModGameRules.SHRINE_OF_CREATION_SPAWN_AREA)));
			ResonancesModVariables.WorldVariables.get(world).syncData(world);
		}
		// The probe offset is raised before its first use, so the first block checked is Y+6, then
		// Y+5 and so on, one block lower per pass.
		AirDettects = -7;
		// Scan the chosen location until a shrine variant (cave, ocean or island) fits, falling back to the cave after 150 tries
		while (Placed == false) {
			timesis = timesis + 1;
			// Above 64 the spot may be in open air and is probed block by block; at or below 64 a
			// single biome check decides the outcome in the first pass.
			if (ResonancesModVariables.WorldVariables.get(world).structureloc_Y > 64) {
				IsOver64Blocks = true;
			} else {
				IsOver64Blocks = false;
			}
			if (IsOver64Blocks == true) {
				AirDettects = AirDettects + 1;
				// A block that cannot occlude, such as air, counts toward the island threshold;
				// after 45 of them the island variant is chosen. With Y = 200 that covers the
				// column from 206 down to 162.
				if (world.getBlockState(
						BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X, (ResonancesModVariables.WorldVariables.get(world).structureloc_Y - AirDettects),
								ResonancesModVariables.WorldVariables.get(world).structureloc_Z))
						.canOcclude() == false) {
					DetectAttepts = DetectAttepts + 1;
					if (DetectAttepts >= 45) {
						IslandDetected = true;
					}
				} else {
					// The first occluding block ends the probe. The biome is taken at the rolled
					// height, not at the hit block; an oceans-tagged biome with more than 20 open
					// blocks above the hit gives the island variant, anything else gives the cave.
					if (world.getBiome(
							BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X, ResonancesModVariables.WorldVariables.get(world).structureloc_Y,
									ResonancesModVariables.WorldVariables.get(world).structureloc_Z))
							.is(TagKey.create(Registries.BIOME, ResourceLocation.parse("resonces:oceans"))) && DetectAttepts > 20) {
						IslandDetected = true;
					} else {
						NotFind = true;
					}
				}
			}
			if (IsOver64Blocks == false) {
				// Low spots get the ocean variant only in an oceans-tagged biome with Y above 20;
				// Y = 40 in such a biome qualifies, while Y = 10 or any other biome falls to the
				// cave.
				if (world.getBiome(
						BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X, ResonancesModVariables.WorldVariables.get(world).structureloc_Y,
								ResonancesModVariables.WorldVariables.get(world).structureloc_Z))
						.is(TagKey.create(Registries.BIOME, ResourceLocation.parse("resonces:oceans")))
						&& ResonancesModVariables.WorldVariables.get(world).structureloc_Y > 20) {
					oceanDetect = true;
				} else {
					NotFind = true;
				}
			}
			// Each pass sets at most one of the three outcome flags, and every flag branch places
			// its template and breaks, so one call places at most one structure.
			if (NotFind == true) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_cave"));
					if (_tpl != null) {
						// Cave and ocean templates are anchored at X-7, Y-1, Z-8, one block below
						// the rolled height; the same point serves as position and pivot, with no
						// rotation or mirror and update flag 3.
						_tpl.placeInWorld(_level, BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7, ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 1,
								(ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)), BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7,
								ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 1, (ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
				}
				Placed = true;
				ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
				break;
			}
			if (oceanDetect == true) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_ocean"));
					if (_tpl != null) {
						_tpl.placeInWorld(_level, BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7, ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 1,
								(ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)), BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7,
								ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 1, (ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
				}
				Placed = true;
				ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
				break;
			}
			if (IslandDetected == true) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_island"));
					if (_tpl != null) {
						// The island template is anchored six blocks lower than the other two, at
						// Y-7, so for Y = 200 its origin sits at 193.
						_tpl.placeInWorld(_level, BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7, ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 7,
								(ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)), BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7,
								ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 7, (ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
				}
				Placed = true;
				ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
				break;
			}
			if (timesis > 150) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate _tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("resonances", "shrineofcreation_cave"));
					if (_tpl != null) {
						_tpl.placeInWorld(_level, BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7, ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 1,
								(ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)), BlockPos.containing(ResonancesModVariables.MapVariables.get(world).structureloc_X - 7,
								ResonancesModVariables.WorldVariables.get(world).structureloc_Y - 1, (ResonancesModVariables.WorldVariables.get(world).structureloc_Z - 8)),
								new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
					}
				}
				ResonancesMod.LOGGER.error("Shrine of creation custom generation failed! using default structure");
				ResonancesMod.LOGGER.warn("Shrine of creation moved by " + entity.getDisplayName().getString());
				break;
			}
		}
		// The reward is given after the loop on every path, including when the world was not a
		// ServerLevel and no template was placed.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ResonancesModItems.RARE_PAPER.get()).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
