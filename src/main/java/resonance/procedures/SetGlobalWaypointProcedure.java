/*
 * Records the calling entity's current position as a single world-wide waypoint in the saved map
 * variables. Along with the position it stores the dimension number, the dimension name, a biome
 * mark and a readable coordinate string. Every field write is followed by syncData.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.network.ResonancesModVariables;

public class SetGlobalWaypointProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double extrascaling = 0;
		double rangerepeat = 0;
		double distance = 0;
		double totaldistance = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double travelling = 0;
		double dimension = 0;
		ResonancesModVariables.MapVariables.get(world).GlobalWaypointX = entity.getX();
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// Y is stored one block above the entity's feet, and the display string below applies the
		// same offset.
		ResonancesModVariables.MapVariables.get(world).GlobalWaypointY = entity.getY() + 1;
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalWaypointZ = entity.getZ();
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).WPglobalDimension = DimensionNumberReturnerProcedure.execute(entity);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		ResonancesModVariables.MapVariables.get(world).GlobalWaypointDimension = DimensionNameReturnerProcedure.execute(entity);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// The biome is taken from the x, y, z arguments, not from the entity position used for the
		// stored coordinates.
		ResonancesModVariables.MapVariables.get(world).WayPointBiomeGlobal = BiomeMarkProcedure.execute(world, x, y, z);
		ResonancesModVariables.MapVariables.get(world).syncData(world);
		// DecimalFormat("##") rounds to a whole number. X or Z above 10000 is divided by 1000 and
		// tagged Km. So X 12345.6, Y 63.2 and Z -20000 give "(X: 12KmY: 64Z: -20000)", because
		// negative values never pass the test.
		ResonancesModVariables.MapVariables
				.get(world).GlobalWaypointCoords = "(X: "
						+ (entity.getX() > 10000 ? new java.text.DecimalFormat("##").format(entity.getX() / 1000) : new java.text.DecimalFormat("##").format(entity.getX()))
						+ (entity.getX() > 10000 ? "Km" : "") + "Y: " + new java.text.DecimalFormat("##").format(entity.getY() + 1) + "Z: "
						+ (entity.getZ() > 10000 ? new java.text.DecimalFormat("##").format(entity.getZ() / 1000) : new java.text.DecimalFormat("##").format(entity.getZ()))
						+ (entity.getZ() > 10000 ? "Km" : "") + ")";
		ResonancesModVariables.MapVariables.get(world).syncData(world);
	}
}
