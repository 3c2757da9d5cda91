/*
 * Removes the TOP_POP_EXECUTE effect from any living entity that is not a player; players and
 * entities that are not living are left unchanged.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import resonance.init.ResonancesModMobEffects;

public class VowOfCorruptionOnEffectActiveTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if ((!(entity instanceof Player)) && entity instanceof LivingEntity _entity) {
            _entity.removeEffect(ResonancesModMobEffects.TOP_POP_EXECUTE);
        }
    }
}
