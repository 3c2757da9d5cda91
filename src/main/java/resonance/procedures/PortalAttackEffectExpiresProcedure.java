package resonance.procedures;

import net.minecraft.world.entity.Entity;

/**
 * The portal attack leaves nothing of its own to undo: PORTALS keeps running, and its own end
 * restores the entity.
 */
public class PortalAttackEffectExpiresProcedure {
	public static void execute(Entity entity) {
		// Beyond the null check there is nothing to undo.
		if (entity == null)
			return;
	}
}
