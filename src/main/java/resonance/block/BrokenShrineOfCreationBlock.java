/*
 * Plain block with stone sounds, destroy time 1 and explosion resistance 10, and no behavior of
 * its own.
 */
package resonance.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BrokenShrineOfCreationBlock extends Block {
	public BrokenShrineOfCreationBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 10f));
	}
}
