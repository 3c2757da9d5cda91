/*
 * Shows a tall configuration panel with four section labels, each followed by a button, plus a
 * small image button placed to the right of the panel. Every button sends a
 * VowOfCorruptionMenuConfigButtonMessage carrying its index and the menu's block position to the
 * server, then runs the same handler on the client. The buttons are also stored in the menu's
 * static guistate map. Nothing here is conditional; all widgets are always shown.
 */
package resonance.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import resonance.network.VowOfCorruptionMenuConfigButtonMessage;
import resonance.world.inventory.VowOfCorruptionMenuConfigMenu;

public class VowOfCorruptionMenuConfigScreen extends AbstractContainerScreen<VowOfCorruptionMenuConfigMenu> {
	/**
	 * Static map taken from the menu class, so it is shared by all instances, and each init
	 * replaces its entries.
	 */
	private final static HashMap<String, Object> guistate = VowOfCorruptionMenuConfigMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_configure;
	Button button_condigure;
	Button button_configure1;
	Button button_configure2;
	ImageButton imagebutton_equis;

	public VowOfCorruptionMenuConfigScreen(VowOfCorruptionMenuConfigMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; leftPos and topPos are centred from it, and the widget offsets
		// below are measured from that corner.
		this.imageWidth = 110;
		this.imageHeight = 220;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/vow_of_corruption_menu_config.png");

	/**
	 * Background, widgets and labels are drawn by super.render, and the slot tooltip is drawn last
	 * so it is on top.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 110x220 texture is drawn at 1:1 scale because the source size equals the
		// texture size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes the container through the player, and returning true keeps the base
	 * handler from also processing the key.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colours are ARGB ints: -3407872 is 0xFFCC0000, -16777216 is opaque black, and -12829636
		// is 0xFF3C3C3C.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corruption_menu_config.label_vow_of_corruption"), 11, 6, -3407872, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corruption_menu_config.label_main_configuration"), 9, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corruption_menu_config.label_debuffs"), 36, 32, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corruption_menu_config.label_objective"), 27, 75, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corruption_menu_config.label_vow_failed_effect"), 11, 119, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corruption_menu_config.label_rewards"), 37, 163, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The four buttons use ids 0 to 3 and are stacked 45 pixels apart (43, 88, 133, 178), each
		// just below its section label.
		button_configure = Button.builder(Component.translatable("gui.resonances.vow_of_corruption_menu_config.button_configure"), e -> {
			PacketDistributor.sendToServer(new VowOfCorruptionMenuConfigButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
			VowOfCorruptionMenuConfigButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 18, this.topPos + 43, 72, 20).build();
		guistate.put("button:button_configure", button_configure);
		this.addRenderableWidget(button_configure);
		button_condigure = Button.builder(Component.translatable("gui.resonances.vow_of_corruption_menu_config.button_condigure"), e -> {
			PacketDistributor.sendToServer(new VowOfCorruptionMenuConfigButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
			VowOfCorruptionMenuConfigButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 18, this.topPos + 88, 72, 20).build();
		guistate.put("button:button_condigure", button_condigure);
		this.addRenderableWidget(button_condigure);
		button_configure1 = Button.builder(Component.translatable("gui.resonances.vow_of_corruption_menu_config.button_configure1"), e -> {
			PacketDistributor.sendToServer(new VowOfCorruptionMenuConfigButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
			VowOfCorruptionMenuConfigButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 18, this.topPos + 133, 72, 20).build();
		guistate.put("button:button_configure1", button_configure1);
		this.addRenderableWidget(button_configure1);
		button_configure2 = Button.builder(Component.translatable("gui.resonances.vow_of_corruption_menu_config.button_configure2"), e -> {
			PacketDistributor.sendToServer(new VowOfCorruptionMenuConfigButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
			VowOfCorruptionMenuConfigButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 18, this.topPos + 178, 72, 20).build();
		guistate.put("button:button_configure2", button_configure2);
		this.addRenderableWidget(button_configure2);
		// Id 4; x offset 243 is far beyond the 110-pixel panel width, so this 16x16 button sits
		// outside the panel on the right.
		imagebutton_equis = new ImageButton(this.leftPos + 243, this.topPos - 2, 16, 16,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/equis.png"), ResourceLocation.parse("resonances:textures/screens/equis.png")), e -> {
					PacketDistributor.sendToServer(new VowOfCorruptionMenuConfigButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
					VowOfCorruptionMenuConfigButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default sprite drawing with a plain blit of whichever texture
				// sprites.get selects for the active and hovered-or-focused state; because both
				// states use the same image, hovering does not change its look.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registered in guistate and added as a widget in the same way as the text buttons.
		guistate.put("button:imagebutton_equis", imagebutton_equis);
		this.addRenderableWidget(imagebutton_equis);
	}
}
