package resonance.client.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.fml.host.Host;

import resonance.network.ResonancesModVariables;
import resonance.world.inventory.VOCDebuffMenuMenu;

class VOCDebuffMenuScreenTest {
	@Test
	void debuffButtonTogglesItsMapVariableOnce() {
		Host.boot();
		Host.player().openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal("VOCDebuffMenu");
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
				return new VOCDebuffMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(BlockPos.ZERO));
			}
		}, BlockPos.ZERO);
		assertFalse(ResonancesModVariables.MapVariables.get(Host.level()).VOC_Df_Hp);
		AbstractWidget maxHealth = (AbstractWidget) VOCDebuffMenuMenu.guistate.get("button:imagebutton_a_puntito1");
		assertTrue(Minecraft.getInstance().clickScreen(maxHealth.getX() + 8, maxHealth.getY() + 8));
		assertTrue(ResonancesModVariables.MapVariables.get(Host.level()).VOC_Df_Hp);
		assertTrue(Host.frame().texturePaths().contains("resonances:textures/screens/checkverde.png"));
		Host.player().closeContainer();
	}
}
