/*
 * Copies a spawned entity's damage, landing point, start waypoint and owner name from the world's
 * map variables into its persistent data, then works out a travel time and a per-tick step. The
 * time is the Manhattan distance from start waypoint to landing point, rounded up to a multiple of
 * TpBaseSpeed, and the step is the entity's offset from the landing point divided by that time.
 * The entity then gets ASTRAL_PROJECTILE_EFFECT for that many ticks and the time is logged.
 */
package resonance.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import resonance.ResonancesMod;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

public class AstralProjectileOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double dimension = 0;
		// Each value is copied once at spawn, so later changes to the map variables do not reach
		// this entity.
		entity.getPersistentData().putDouble("Damage", ResonancesModVariables.MapVariables.get(world).AstralDmg);
		entity.getPersistentData().putDouble("X", ResonancesModVariables.MapVariables.get(world).TpLanding_X);
		entity.getPersistentData().putDouble("Y", ResonancesModVariables.MapVariables.get(world).TpLanding_Y);
		entity.getPersistentData().putDouble("Z", ResonancesModVariables.MapVariables.get(world).TpLanding_Z);
		entity.getPersistentData().putDouble("XStart", ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X);
		entity.getPersistentData().putDouble("YStart", ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y);
		entity.getPersistentData().putDouble("ZStart", ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z);
		speed = 1;
		entity.getPersistentData().putString("OwnerName", ResonancesModVariables.MapVariables.get(world).Nickname_Tx);
	
		
		// Sum of the absolute axis differences between start waypoint and landing point: start (0,
		// 64, 0) and landing (3, 60, 4) give 3 + 4 + 4 = 11.
		entity.getPersistentData().putDouble("DistanceDivide", Math.abs(ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X
				- ResonancesModVariables.MapVariables.get(world).TpLanding_X)
				+ Math.abs(ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y
						- ResonancesModVariables.MapVariables.get(world).TpLanding_Y)
				+ Math.abs(ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z
						- ResonancesModVariables.MapVariables.get(world).TpLanding_Z));
		// Adds TpBaseSpeed to TpTime until it reaches DistanceDivide. TpTime starts at 0 on a
		// fresh entity, so with a base speed of 5 and a distance of 11 it steps 5, 10, 15 and
		// stops at 15. If the base speed is 0 the loop never runs and TpTime stays 0.
		while (entity.getPersistentData().getDouble("TpTime") < entity.getPersistentData().getDouble("DistanceDivide")
				&& ResonancesModVariables.MapVariables.get(world).TpBaseSpeed != 0) {
			entity.getPersistentData().putDouble("TpTime",
					entity.getPersistentData().getDouble("TpTime") + ResonancesModVariables.MapVariables.get(world).TpBaseSpeed);
			// A negative base speed pushes TpTime below zero on the first step; its absolute value
			// is kept and the loop ends, so a speed of -3 yields 3.
			if (entity.getPersistentData().getDouble("TpTime") < entity.getPersistentData().getDouble("DistanceDivide")
					&& entity.getPersistentData().getDouble("TpTime") < 0) {
				entity.getPersistentData().putDouble("TpTime", Math.abs(entity.getPersistentData().getDouble("TpTime")));
				break;
			}

			if (entity.getPersistentData().getDouble("TpTime") > entity.getPersistentData().getDouble("DistanceDivide")) {
				break;
			}
		}
		// The offset runs from the stored landing point to the entity's current position and is
		// scaled by speed, which is 1: landing X 10, entity X 4 and TpTime 15 give (4 - 10) / 15 =
		// -0.4 per tick.
		entity.getPersistentData().putDouble("WaypointAmount_X", (((entity.getX() - entity.getPersistentData().getDouble("X")) / entity.getPersistentData().getDouble("TpTime")) * speed));
		
		entity.getPersistentData().putDouble("WaypointAmount_Y", (((entity.getY() - entity.getPersistentData().getDouble("Y")) / entity.getPersistentData().getDouble("TpTime")) * speed));
		entity.getPersistentData().putDouble("WaypointAmount_Z", (((entity.getZ() - entity.getPersistentData().getDouble("Z")) / entity.getPersistentData().getDouble("TpTime")) * speed));
	
		// Duration is TpTime truncated to whole ticks, with amplifier 0 and no ambient or particle
		// flags; only the server side adds it.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(ResonancesModMobEffects.ASTRAL_PROJECTILE_EFFECT, (int) entity.getPersistentData().getDouble("TpTime"), 0, false, false));
		// Adding step times TpTime back onto the landing point gives 10 + (-0.4 × 15) = 4, so X, Y
		// and Z end up holding the entity's spawn position.
		entity.getPersistentData().putDouble("X", entity.getPersistentData().getDouble("X") + entity.getPersistentData().getDouble("WaypointAmount_X") * entity.getPersistentData().getDouble("TpTime"));
		entity.getPersistentData().putDouble("Y", entity.getPersistentData().getDouble("Y") + entity.getPersistentData().getDouble("WaypointAmount_Y") * entity.getPersistentData().getDouble("TpTime"));
		entity.getPersistentData().putDouble("Z", entity.getPersistentData().getDouble("Z") + entity.getPersistentData().getDouble("WaypointAmount_Z") * entity.getPersistentData().getDouble("TpTime"));
		// Logs TpTime with at most two decimal places.
		ResonancesMod.LOGGER.info(new DecimalFormat("##.##").format(entity.getPersistentData().getDouble("TpTime")));
	}
}
