/*
 * Links seven menu types from ResonancesModMenus to their client screen classes when
 * RegisterMenuScreensEvent fires on the mod bus. Each register call reads the menu type's
 * registered value and pairs it with a screen constructor reference. The menu types must therefore
 * already be registered when this runs.
 */
package resonance.init;

import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.api.distmarker.Dist;

import resonance.client.gui.VowOfCorruptionMenuConfigScreen;
import resonance.client.gui.VowOfCorruptMenuScreen;
import resonance.client.gui.VowCorruptMenuAltScreen;
import resonance.client.gui.VOCDebuffMenuScreen;
import resonance.client.gui.TeleportationMenuScreen;
import resonance.client.gui.MeteorCoreBellGiverScreen;
import resonance.client.gui.ExtasWPsBigScreen;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ResonancesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each line pairs one menu type with one screen factory; a new menu needs its own line
		// here.
		event.register(ResonancesModMenus.TELEPORTATION_MENU.get(), TeleportationMenuScreen::new);
		event.register(ResonancesModMenus.VOW_OF_CORRUPT_MENU.get(), VowOfCorruptMenuScreen::new);
		event.register(ResonancesModMenus.METEOR_CORE_BELL_GIVER.get(), MeteorCoreBellGiverScreen::new);
		event.register(ResonancesModMenus.VOW_OF_CORRUPTION_MENU_CONFIG.get(), VowOfCorruptionMenuConfigScreen::new);
		event.register(ResonancesModMenus.VOC_DEBUFF_MENU.get(), VOCDebuffMenuScreen::new);
		event.register(ResonancesModMenus.VOW_CORRUPT_MENU_ALT.get(), VowCorruptMenuAltScreen::new);
		event.register(ResonancesModMenus.EXTAS_W_PS_BIG.get(), ExtasWPsBigScreen::new);
	}
}
