/*
 * Drives the R ability key with three things in the curio bell slot: the thunder bell, nothing,
 * and the teleportation bell. Holding R with the thunder bell adds the charging effect and starts
 * the charge counter, and releasing it clears both. With an empty slot, a press and release
 * rerolls the obtained resonance to one that differs from the current value and the two before it.
 * With the teleportation bell, it opens the teleportation menu on the server and its screen on the
 * client.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.lwjgl.glfw.GLFW;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;
import resonance.client.gui.TeleportationMenuScreen;
import resonance.network.ResonancesModVariables;
import resonance.world.inventory.TeleportationMenuMenu;
import top.theillusivec4.curios.api.CuriosApi;

class ResonancesModKeyMappingsTest {
	/**
	 * Zeroes the ability, alt flag and cooldown, then puts the bell, or an empty stack for null,
	 * in curio slot "bell" at index 0. It returns the player variables read again after equipping,
	 * so the caller sees any value the equip step wrote, such as Habilidad becoming 19 for the
	 * thunder bell.
	 */
	private static ResonancesModVariables.PlayerVariables equip(ServerPlayer player, Item bell) {
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.Habilidad = 0;
		vars.ResonatingAlt = false;
		vars.bellcd = 0;
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("bell", 0, bell == null ? ItemStack.EMPTY : new ItemStack(bell));
		return player.getData(ResonancesModVariables.PLAYER_VARIABLES);
	}

	@Test
	void theAbilityKeyUsesTheEquippedBellAndItsReleaseEndsTheCharge() {
		Host.boot();
		ServerPlayer player = Host.player();

		ResonancesModVariables.PlayerVariables vars = equip(player, ResonancesModItems.THUNDER_BELL.get());
		assertEquals(19, vars.Habilidad);
		Host.key(GLFW.GLFW_KEY_R, true);
		assertTrue(player.hasEffect(ResonancesModMobEffects.CHARGING_UP));
		Host.tick(3);
		assertTrue(vars.ChargeLifeTime > 0);
		// The release comes after the ticks because the charge counter is only positive once it
		// has been ticked.
		Host.key(GLFW.GLFW_KEY_R, false);
		assertFalse(player.hasEffect(ResonancesModMobEffects.CHARGING_UP));
		assertEquals(0, vars.ChargeLifeTime);

		vars = equip(player, null);
		// Seeds the current and previous resonance so the reroll has known values to avoid.
		vars.ResonanciaObtenida = "payback";
		vars.ResonanciaObtenidaAnterior = "smite";
		Host.key(GLFW.GLFW_KEY_R, true);
		Host.key(GLFW.GLFW_KEY_R, false);
		// A roll equal to one of the two before it is drawn again, so only the accepted draw is sure
		assertNotEquals("payback", vars.ResonanciaObtenida);
		assertNotEquals(vars.ResonanciaObtenidaAnterior, vars.ResonanciaObtenida);
		assertNotEquals(vars.ResonanciaObtenidaAnteriorAnterior, vars.ResonanciaObtenida);

		equip(player, ResonancesModItems.TELEPORTATION_RESONANCE.get());
		Host.key(GLFW.GLFW_KEY_R, true);
		Host.key(GLFW.GLFW_KEY_R, false);
		assertInstanceOf(TeleportationMenuMenu.class, player.containerMenu);
		assertInstanceOf(TeleportationMenuScreen.class, Minecraft.getInstance().screen);
		// Closing the menu leaves no container open for later tests.
		player.closeContainer();
	}
}
