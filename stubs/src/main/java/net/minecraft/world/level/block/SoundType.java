// Stand-in for Minecraft's SoundType: the sounds a block makes (not played here).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType GRAVEL = new SoundType();
	public static final SoundType GLASS = new SoundType();
	public static final SoundType AMETHYST = new SoundType();
}
