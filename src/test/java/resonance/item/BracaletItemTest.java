/*
 * Checks the bracelet's two uses. The first use, at x 3800, leaves exactly one marker entity near
 * that spot. The second, made from x 3900, sends the player back to 3800, and afterwards that
 * marker is no longer alive.
 */
package resonance.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;
import resonance.entity.RunitBackentityEntity;
import resonance.init.ResonancesModItems;

class BracaletItemTest {
	/**
	 * One full use: start using the main-hand item, release it at once, then run two ticks before
	 * anything is checked.
	 */
	private static void useAndRelease(ServerPlayer player) {
		Host.useItem(player, InteractionHand.MAIN_HAND);
		player.releaseUsingItem();
		Host.tick(2);
	}

	@Test
	void theRecallReturnsFromFarAwayAndRemovesItsMarker() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		player.teleportTo(3800, 0, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ResonancesModItems.BRACALET.get()));
		useAndRelease(player);
		List<RunitBackentityEntity> markers = Host.level().getEntitiesOfClass(RunitBackentityEntity.class, new AABB(3790, -10, -10, 3810, 10, 10), e -> true);
		assertEquals(1, markers.size());

		player.teleportTo(3900, 0, 0);
		useAndRelease(player);
		assertEquals(3800, player.getX(), 0.001);
		assertFalse(markers.get(0).isAlive());
	}
}
