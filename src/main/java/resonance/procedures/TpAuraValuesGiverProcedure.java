/*
 * Copies the world-wide teleport state set by MarkSetProcedure onto one entity's persistent data.
 * tpowner becomes TpAuraId, and siguiendoX, Y, Z and siguiendodimension become Seg_X, Seg_Y, Seg_Z
 * and DimensionFollow. Values are read at call time, so a later MarkSetProcedure call changes what
 * the next entity receives.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class TpAuraValuesGiverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
		entity.getPersistentData().putDouble("TpAuraId", ResonancesModVariables.MapVariables.get(world).tpowner);
		entity.getPersistentData().putDouble("Seg_X", ResonancesModVariables.MapVariables.get(world).siguiendoX);
		entity.getPersistentData().putDouble("Seg_Y", ResonancesModVariables.MapVariables.get(world).siguiendoY);
		entity.getPersistentData().putDouble("Seg_Z", ResonancesModVariables.MapVariables.get(world).siguiendoZ);
		entity.getPersistentData().putDouble("DimensionFollow", ResonancesModVariables.MapVariables.get(world).siguiendodimension);
	}
}
