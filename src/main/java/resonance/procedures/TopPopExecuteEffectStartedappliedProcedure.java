/*
 * When the effect starts, it stores a lifetime and a killer name in the entity's persistent data.
 * LifeTime is Life (30) plus ExtraLifeTime, which is a random whole number from 1 to 10 plus 0.75
 * times the world's EntitiesArea. For example, a roll of 4 with EntitiesArea 8 gives 30 + 4 + 6 =
 * 40. Killer is copied from the map variable Nickname_Tx.
 */
package resonance.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class TopPopExecuteEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("Life", 30);
		entity.getPersistentData().putDouble("ExtraLifeTime",
				Mth.nextInt(RandomSource.create(), 1, 10) + (ResonancesModVariables.MapVariables.get(world).EntitiesArea) * 0.75);
		entity.getPersistentData().putDouble("LifeTime", entity.getPersistentData().getDouble("Life") + entity.getPersistentData().getDouble("ExtraLifeTime"));
		entity.getPersistentData().putString("Killer", (ResonancesModVariables.MapVariables.get(world).Nickname_Tx));
	}
}
