package resonance.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * Returns the registry name of the biome at x, y, z (for example "minecraft:plains"), which the
 * waypoint procedures store as the waypoint's biome label; empty if the biome has no key.
 */
public class BiomeMarkProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// orElse gives an empty string for a biome with no key, so null is never returned.
		return world.getBiome(BlockPos.containing(x, y, z)).unwrapKey().map(key -> key.location().toString()).orElse("");
	}
}
