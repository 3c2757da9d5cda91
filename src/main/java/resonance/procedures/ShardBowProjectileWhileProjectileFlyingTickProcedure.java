/*
 * Turns off gravity on the given projectile so it is no longer pulled downward. A null entity is
 * ignored.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;

public class ShardBowProjectileWhileProjectileFlyingTickProcedure {
    public static void execute(Entity immediatesourceentity) {
        if (immediatesourceentity == null)
            return;
        immediatesourceentity.setNoGravity(true);
    }
}
