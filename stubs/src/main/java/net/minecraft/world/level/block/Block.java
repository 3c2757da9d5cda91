// Stand-in for Minecraft's Block: a kind of block, its properties, default state and item form.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	@Override
	public Item asItem() {
		// This is null before setItem. Minecraft gives air instead.
		return item;
	}

	/** Called by the BlockItem that places this block. */
	public void setItem(Item item) {
		this.item = item;
	}
}
