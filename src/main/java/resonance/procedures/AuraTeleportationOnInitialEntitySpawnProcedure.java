/*
 * Copies the aura teleport settings from the world's map variables into a newly spawned aura
 * entity's persistent data and picks its opening animation from the wind-up duration. The
 * collision procedure later reads these keys, such as AuraColor, TpMobs, TeleportWindUp and the
 * waypoint step values.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import resonance.entity.AuraTeleportationEntity;
import resonance.network.ResonancesModVariables;

public class AuraTeleportationOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("TpAuraOwnerId", ResonancesModVariables.MapVariables.get(world).Auraowner);
		// Wind-up in calls is the duration divided by 2.5 plus 50: a duration of 500 gives 200 +
		// 50 = 250.
		entity.getPersistentData().putDouble("TeleportWindUp",
				(ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) + 50);
		entity.getPersistentData().putDouble("Waypoint_X", ResonancesModVariables.MapVariables.get(world).GlobalWPLoc_X);
		entity.getPersistentData().putDouble("Waypoint_Y", ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Y);
		entity.getPersistentData().putDouble("Waypoint_Z", ResonancesModVariables.MapVariables.get(world).Global_WPLoc_Z);
		entity.getPersistentData().putDouble("WaypointAmount_X", ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_X);
		entity.getPersistentData().putDouble("WaypointAmount_Y", ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Y);
		entity.getPersistentData().putDouble("WaypointAmount_Z", ResonancesModVariables.MapVariables.get(world).GlobalTravelAmount_Z);
		entity.getPersistentData().putDouble("TeleportLenght", ResonancesModVariables.MapVariables.get(world).GlobalTeleportTime);
		entity.getPersistentData().putDouble("TpDimension", ResonancesModVariables.MapVariables.get(world).GlobalDimensionTravel);
		// The texture is set only on AuraTeleportationEntity instances; the same value is also
		// saved as AuraColor, where "drownedtp" selects the drowned particle on collision.
		if (entity instanceof AuraTeleportationEntity _datEntSetS)
			_datEntSetS.setTexture(ResonancesModVariables.MapVariables.get(world).AuraLook);
		entity.getPersistentData().putString("AuraColor", ResonancesModVariables.MapVariables.get(world).AuraLook);
		// Decides whether non-player mobs receive the teleport effect when the aura fires.
		entity.getPersistentData().putBoolean("TpMobs", ResonancesModVariables.MapVariables.get(world).TpMobs);

		// The scaled duration picks start1 up to 200, start2 up to 400, start3 up to 700 and
		// start4 up to 1100, each upper bound inclusive. A duration of 1000 scales to 400 and
		// picks start2, while values at or below 0 or above 1100 set no animation.
		if ((ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) > 0
				&& (ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) <= 200) {
			if (entity instanceof AuraTeleportationEntity animatable)
				animatable.setAnimation("start1");
		} else if ((ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) > 200
				&& (ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) <= 400) {
			if (entity instanceof AuraTeleportationEntity animatable)
				animatable.setAnimation("start2");
		} else if ((ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) > 400
				&& (ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) <= 700) {
			if (entity instanceof AuraTeleportationEntity animatable)
				animatable.setAnimation("start3");
		} else if ((ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) > 700
				&& (ResonancesModVariables.MapVariables.get(world).TeleportWindupDuration / 2.5) <= 1100) {
			if (entity instanceof AuraTeleportationEntity animatable)
				animatable.setAnimation("start4");
		}
	}
}
