// Stand-in for Minecraft's SpriteSet: the sprites of a particle type, here by their ids.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	ResourceLocation get(RandomSource random);
}
