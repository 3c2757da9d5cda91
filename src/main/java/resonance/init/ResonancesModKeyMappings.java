/*
 * Defines one client key binding with default key R and registers it on the mod event bus. The
 * binding's setDown override watches for changes of state. A press sends HabilidadMessage(0) to
 * the server and runs pressAction locally with 0, and a release does the same with 1. A per-tick
 * listener drains queued clicks while no screen is open.
 */
package resonance.init;

import org.lwjgl.glfw.GLFW;

import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.api.distmarker.Dist;

import net.minecraft.client.Minecraft;
import net.minecraft.client.KeyMapping;

import resonance.network.HabilidadMessage;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ResonancesModKeyMappings {
	public static final KeyMapping HABILIDAD = new KeyMapping("key.resonances.habilidad", GLFW.GLFW_KEY_R, "key.categories.resonances") {
		// Holds the last state seen, so repeated setDown calls with an unchanged value send
		// nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new HabilidadMessage(0));
				HabilidadMessage.pressAction(Minecraft.getInstance().player, 0);
			} else if (isDownOld != isDown && !isDown) {
				PacketDistributor.sendToServer(new HabilidadMessage(1));
				HabilidadMessage.pressAction(Minecraft.getInstance().player, 1);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(HABILIDAD);
	}

	@EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			if (Minecraft.getInstance().screen == null) {
				// Drops at most one queued click per tick, because the press and release actions
				// come from setDown and not from click counts.
				HABILIDAD.consumeClick();
			}
		}
	}
}
