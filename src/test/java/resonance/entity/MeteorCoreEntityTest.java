/*
 * Walks through the meteor core's claim flow. Right-clicking a core spawned two blocks from the
 * player opens the bell-giver screen and copies the core's stored roll into the player's
 * MeteorResonance. Claim then copies that roll into Habilidad, discard removes the core, and the
 * close button leaves no screen open. The steps must run in this order, because each button acts
 * on the values and the entity left by the steps before it.
 */
package resonance.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.fml.host.Host;

import resonance.client.gui.MeteorCoreBellGiverScreen;
import resonance.init.ResonancesModEntities;
import resonance.network.ResonancesModVariables;
import resonance.world.inventory.MeteorCoreBellGiverMenu;

class MeteorCoreEntityTest {
	/**
	 * Clicks the centre of the widget stored under "button:" + name in the bell giver's static
	 * map. With integer division, a 20 by 11 widget at (100, 50) is clicked at (110, 55).
	 */
	private static void click(String button) {
		AbstractWidget widget = (AbstractWidget) MeteorCoreBellGiverMenu.guistate.get("button:" + button);
		assertTrue(Minecraft.getInstance().clickScreen(widget.getX() + widget.getWidth() / 2, widget.getY() + widget.getHeight() / 2));
	}

	@Test
	void rightClickOpensTheBellGiverThatClaimsTheCoresBellThenDiscardsAndCloses() {
		Host.boot();
		ServerPlayer player = Host.player();
		player.closeContainer();
		MeteorCoreEntity core = ResonancesModEntities.METEOR_CORE.get().spawn(Host.level(), BlockPos.containing(player.getX() + 2, player.getY(), player.getZ()), MobSpawnType.MOB_SUMMONED);
		// The spawn rolls 1 to 21 at random, and the reward chain has no branch for 15, so the
		// test sets a roll that it hands on.
		double roll = 5;
		// Overwriting the value the spawn rolled keeps the equality checks below from depending on
		// chance.
		core.getPersistentData().putDouble("MeteorResonance", roll);

		Host.interactOn(player, core, InteractionHand.MAIN_HAND);
		assertInstanceOf(MeteorCoreBellGiverScreen.class, Minecraft.getInstance().screen);
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		// The interaction alone moves the roll onto the player, before any button is pressed.
		assertEquals(roll, vars.MeteorResonance);
		click("button_claim");
		assertEquals(roll, vars.Habilidad);
		click("button_discard");
		assertTrue(core.isRemoved());
		click("imagebutton_equis");
		assertNull(Minecraft.getInstance().screen);
	}
}
