package resonance.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Nothing in the mod applies the teleport anchor effect or stores state for it, so its end has
 * nothing to undo.
 */
public class TeleportAnchorEffectExpiresProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once; otherwise the call does nothing.
		if (entity == null)
			return;
	}
}
