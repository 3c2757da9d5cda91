// Stand-in for Minecraft's BlockState: a block as placed in a level.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block block) {
		return this.block == block;
	}

	public boolean canOcclude() {
		return getBlock().properties().canOcclude();
	}

	/**
	 * Only plain air counts here, while Minecraft also counts cave and void air.
	 */
	public boolean isAir() {
		return block == Blocks.AIR;
	}
}
