/*
 * Sets up an aura entity from world-wide shared variables. It copies the global strength,
 * variation, owner id and share flag into the entity's persistent data, starts the "start"
 * animation on either aura type, and uses the copied strength to pick a lifetime in ticks. The
 * tick and collision procedures read only these copied keys, so a later change to the globals does
 * not affect an aura that is already set up.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.CorruptedSacredAuraEntity;
import resonance.entity.SacredFieldAuraEntity;
import resonance.network.ResonancesModVariables;

public class SacredFieldAuraEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Strength is matched by exact double equality below, so only the values 1 to 4 set
		// sacred_life. Any other value leaves that key unset, and an unset key reads as 0.
		entity.getPersistentData().putDouble("sacred_fuerza", (ResonancesModVariables.MapVariables.get(world).Global_BStrength));
		entity.getPersistentData().putDouble("sacred_variacion", (ResonancesModVariables.MapVariables.get(world).Global_BVariation));
		entity.getPersistentData().putDouble("Ownership", (ResonancesModVariables.MapVariables.get(world).Auraowner));
		entity.getPersistentData().putBoolean("ShareSacred", (ResonancesModVariables.MapVariables.get(world).sacred_share_Gvalue));
		if (entity instanceof SacredFieldAuraEntity animatable)
			animatable.setAnimation("start");
		if (entity instanceof CorruptedSacredAuraEntity animatable)
			animatable.setAnimation("start");
		// Lifetime in ticks depends on the strength; an unknown strength makes the aura explode instead
		if (entity.getPersistentData().getDouble("sacred_fuerza") == 1) {
			entity.getPersistentData().putDouble("sacred_life", 650);
		} else if (entity.getPersistentData().getDouble("sacred_fuerza") == 2) {
			entity.getPersistentData().putDouble("sacred_life", 800);
		} else if (entity.getPersistentData().getDouble("sacred_fuerza") == 3) {
			entity.getPersistentData().putDouble("sacred_life", 1200);
		} else if (entity.getPersistentData().getDouble("sacred_fuerza") == 4) {
			entity.getPersistentData().putDouble("sacred_life", 1400);
		}else if (world instanceof Level _level && !_level.isClientSide())
			_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.NONE);
	}
}
