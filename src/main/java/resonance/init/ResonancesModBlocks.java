/*
 * Holds the mod's block registry and six deferred block entries. Each entry is keyed by a registry
 * name under ResonancesMod.MODID and created through its block class's constructor reference. The
 * blocks are built only when the registry event fires, so each field holds a DeferredBlock handle
 * whose get() has a value only after that.
 */
package resonance.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import resonance.block.BrokenShrineOfCreationBlock;
import resonance.block.DimensionalStoneBlock;
import resonance.block.DimensionalWastelandBlock;
import resonance.block.InvisibleBlockBlock;
import resonance.block.PortalframeBlock;
import resonance.block.ShrineOfCreationBlock;
import resonance.ResonancesMod;

public class ResonancesModBlocks {
	/**
	 * This is declared before the entries, so Java's textual static order initialises it first;
	 * each register call below reads it.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(ResonancesMod.MODID);
	public static final DeferredBlock<Block> SHRINE_OF_CREATION = REGISTRY.register("shrine_of_creation", ShrineOfCreationBlock::new);
	public static final DeferredBlock<Block> DIMENSIONAL_WASTELAND = REGISTRY.register("dimensional_wasteland", DimensionalWastelandBlock::new);
	public static final DeferredBlock<Block> PORTALFRAME = REGISTRY.register("portalframe", PortalframeBlock::new);
	public static final DeferredBlock<Block> DIMENSIONAL_STONE = REGISTRY.register("dimensional_stone", DimensionalStoneBlock::new);
	public static final DeferredBlock<Block> INVISIBLE_BLOCK = REGISTRY.register("invisible_block", InvisibleBlockBlock::new);
	public static final DeferredBlock<Block> BROKEN_SHRINE_OF_CREATION = REGISTRY.register("broken_shrine_of_creation", BrokenShrineOfCreationBlock::new);
}
