/*
 * Tags the entity by setting the persistent boolean ShardBow to true. A null entity does nothing.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class ArrowShootEffectStartedapplied2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putBoolean("ShardBow", true);
	}
}
