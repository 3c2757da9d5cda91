/*
 * Drives the vow configurer item through its screens on the host. Using the item opens the
 * configuration screen, and its close button leaves no screen. A second use followed by the
 * configure button opens the debuff screen. There, clicking one toggle flips the VOC_Df_Hp map
 * variable from false to true, and the next frame draws the green check texture. The container is
 * closed at the start and at the end, so each run begins and ends with no menu open.
 */
package resonance.client.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.host.Host;

import resonance.init.ResonancesModItems;
import resonance.network.ResonancesModVariables;
import resonance.world.inventory.VOCDebuffMenuMenu;
import resonance.world.inventory.VowOfCorruptionMenuConfigMenu;

class VOCDebuffMenuScreenTest {
	/**
	 * Finds the widget stored under "button:" + name in the given static map and clicks 8 pixels
	 * right of and below its top-left corner. That point falls inside any widget at least 9 pixels
	 * wide and tall. The assert fails if the screen does not handle the click. A name that is not
	 * in the map gives null, and the getX call then throws.
	 */
	private static void click(HashMap<String, Object> guistate, String button) {
		AbstractWidget widget = (AbstractWidget) guistate.get("button:" + button);
		assertTrue(Minecraft.getInstance().clickScreen(widget.getX() + 8, widget.getY() + 8));
	}

	@Test
	void configurerOpensTheConfigMenuWhoseDebuffButtonTogglesItsMapVariableOnce() {
		Host.boot();
		ServerPlayer player = Host.player();
		player.closeContainer();
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ResonancesModItems.VOW_OF_CORRUPT_CONFIGURER.get()));
		Host.useItem(player, InteractionHand.MAIN_HAND);
		assertInstanceOf(VowOfCorruptionMenuConfigScreen.class, Minecraft.getInstance().screen);
		click(VowOfCorruptionMenuConfigMenu.guistate, "imagebutton_equis");
		// Closing first ensures the second use of the item opens the configuration screen from
		// scratch.
		assertNull(Minecraft.getInstance().screen);

		Host.useItem(player, InteractionHand.MAIN_HAND);
		click(VowOfCorruptionMenuConfigMenu.guistate, "button_configure");
		assertInstanceOf(VOCDebuffMenuScreen.class, Minecraft.getInstance().screen);
		// Checking for false before the click makes the true that follows attributable only to the
		// toggle.
		assertFalse(ResonancesModVariables.MapVariables.get(Host.level()).VOC_Df_Hp);
		click(VOCDebuffMenuMenu.guistate, "imagebutton_a_puntito1");
		assertTrue(ResonancesModVariables.MapVariables.get(Host.level()).VOC_Df_Hp);
		assertTrue(Host.frame().texturePaths().contains("resonances:textures/screens/checkverde.png"));
		player.closeContainer();
	}
}
