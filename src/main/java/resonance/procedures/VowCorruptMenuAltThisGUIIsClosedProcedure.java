/*
 * Gives the entity one SHRINE_CONTACTER item if it is a Player; ItemHandlerHelper.giveItemToPlayer
 * drops the item at the player if the inventory has no room. A null entity or one that is not a
 * player gets nothing.
 */
package resonance.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import resonance.init.ResonancesModItems;

public class VowCorruptMenuAltThisGUIIsClosedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player) {
            ItemStack _setstack = new ItemStack(ResonancesModItems.SHRINE_CONTACTER.get()).copy();
            _setstack.setCount(1);
            ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
        }
    }
}
