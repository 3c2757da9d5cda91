/*
 * Checks the item property the resonating meter exposes. With no entity it returns 0, and with a
 * player it follows the TipoDeBell player variable. The three calls cover no entity, a set value
 * of 3, and a value of 0, which the property reports as 1.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;
import resonance.network.ResonancesModVariables;

class ResonancesModItemsTest {
	@Test
	void resonatingMeterPropertyReadsTheBellTypeAndToleratesANullEntity() {
		Host.boot();
		ClampedItemPropertyFunction property = ItemProperties.getProperty(ResonancesModItems.RESONATING_METER.get(), ResourceLocation.parse("resonances:resonating_meter_detectarvaricion"));
		ItemStack meter = new ItemStack(ResonancesModItems.RESONATING_METER.get());
		// Passing a null entity must not throw, and it yields 0.
		assertEquals(0f, property.unclampedCall(meter, null, null, 0));
		ServerPlayer player = Host.newPlayer();
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell = 3;
		assertEquals(3f, property.unclampedCall(meter, null, player, 0));
		player.getData(ResonancesModVariables.PLAYER_VARIABLES).TipoDeBell = 0;
		// A TipoDeBell of 0 reads as 1, which keeps a player with no bell type distinct from the
		// no-entity result of 0.
		assertEquals(1f, property.unclampedCall(meter, null, player, 0));
	}
}
