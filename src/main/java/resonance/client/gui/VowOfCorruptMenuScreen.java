/*
 * Draws a container screen that asks the player about making a vow and offers up to ten buttons,
 * each sending a numbered VowOfCorruptMenuButtonMessage to the server and also running the same
 * action on the client. Two extra sections depend on predicates that are re-evaluated every frame.
 * The difficulty and duration section, with its panel, label, buttons and hover tooltips, appears
 * only while SinglePlayerDetectProcedure.execute(world) is true. The finish section, with its
 * image, label and button, appears only while HasVowProcedure.execute(entity) is true. Block
 * coordinates and the player come from the menu, and every button is also published into the
 * menu's shared static guistate map.
 */
package resonance.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import resonance.network.VowOfCorruptMenuButtonMessage;
import resonance.procedures.HasVowProcedure;
import resonance.procedures.SinglePlayerDetectProcedure;
import resonance.world.inventory.VowOfCorruptMenuMenu;

public class VowOfCorruptMenuScreen extends AbstractContainerScreen<VowOfCorruptMenuMenu> {
	/**
	 * Refers to the menu class's static map, so it is shared by every open instance of this screen
	 * and its menu, and each init overwrites the button entries stored in it.
	 */
	private final static HashMap<String, Object> guistate = VowOfCorruptMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is never changed here and is passed as-is in every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_yes;
	Button button_no;
	Button button_hard;
	Button button_normala;
	Button button_very_hard;
	Button button_60;
	Button button_45m;
	Button button_30m;
	Button button_15m;
	Button button_finish;

	public VowOfCorruptMenuScreen(VowOfCorruptMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; the base init centres leftPos and topPos from these values, and
		// every widget and tooltip position below is an offset from that corner.
		this.imageWidth = 183;
		this.imageHeight = 53;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/vow_of_corrupt_menu.png");

	/**
	 * Super.render draws the background, widgets and labels first, and the custom tooltips come
	 * after the slot tooltip so they are drawn on top; each block re-runs the predicate, so it is
	 * evaluated up to ten times per frame.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world)) {
			// Hover areas use strict comparisons, so each 24-pixel span covers 23 pixels: with
			// leftPos 100, only mouseX 102 to 124 and mouseY topPos+64 to topPos+86 show this
			// tooltip.
			if (mouseX > leftPos + 1 && mouseX < leftPos + 25 && mouseY > topPos + 63 && mouseY < topPos + 87)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_dont_touch_this_if_you_are_in_a"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos - 26 && mouseX < leftPos - 2 && mouseY > topPos + 63 && mouseY < topPos + 87)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_objectives_progress_resonance"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 64 && mouseX < leftPos + 88 && mouseY > topPos + 63 && mouseY < topPos + 87)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_objectivesprogress_a_resonance"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 87 && mouseX < leftPos + 111 && mouseY > topPos + 63 && mouseY < topPos + 87)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_loot_multiplier_x2"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 159 && mouseX < leftPos + 183 && mouseY > topPos + 63 && mouseY < topPos + 87)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_objectives_progress_a_resonance"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 186 && mouseX < leftPos + 210 && mouseY > topPos + 63 && mouseY < topPos + 87)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_loot_multiplier_4"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 209 && mouseX < leftPos + 233 && mouseY > topPos + 88 && mouseY < topPos + 112)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_no_extra_loot"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 132 && mouseX < leftPos + 156 && mouseY > topPos + 88 && mouseY < topPos + 112)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_05_loot_multiplier"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			if (mouseX > leftPos + 37 && mouseX < leftPos + 61 && mouseY > topPos + 87 && mouseY < topPos + 111)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_15_loot_multiplier"), mouseX, mouseY);
		}
		if (SinglePlayerDetectProcedure.execute(world)) {
			// Negative offsets put this area left of the panel's corner, under the extended panel
			// that renderBg draws from leftPos - 62.
			if (mouseX > leftPos - 46 && mouseX < leftPos - 22 && mouseY > topPos + 86 && mouseY < topPos + 110)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_of_corrupt_menu.tooltip_4x_loot_multiplier"), mouseX, mouseY);
		}
	}

	/**
	 * Resets the shader colour and enables blending so that textures with transparency composite
	 * over the world, then disables blending again so that later draws are not affected.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source size and texture size both equal the panel size, so the whole image is drawn once
		// at 1:1 scale.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		if (SinglePlayerDetectProcedure.execute(world)) {
			// Extra 310x53 panel starting 62 pixels left of the main panel and 10 pixels below its
			// 53-pixel bottom; the conditional buttons and tooltip areas sit over it.
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/tmep.png"), this.leftPos - 62, this.topPos + 63, 0, 0, 310, 53, 310, 53);
		}
		if (HasVowProcedure.execute(entity)) {
			// A 91x26 image drawn above the panel (topPos - 57); button_finish at topPos - 54 lies
			// on it.
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/vow_corrupt_menu_alt.png"), this.leftPos + 47, this.topPos - 57, 0, 0, 91, 26, 91, 26);
		}
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 closes the container through the player instead of only this screen, and
	 * returning true stops the base handler from also acting on that key.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Label coordinates are relative to leftPos and topPos, so negative values draw above or left
	 * of the panel; colours are ARGB ints, for example -13421773 is 0xFF333333 and -3355444 is
	 * 0xFFCCCCCC.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corrupt_menu.label_wanna_make_a_vow_of_corruption"), 9, 8, -13421773, false);
		// -1 is 0xFFFFFFFF, opaque white, drawn 14 pixels above the panel and 44 pixels left of
		// it.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corrupt_menu.label_you_can_finish_the_vow_any_time"), -44, -14, -1, false);
		if (SinglePlayerDetectProcedure.execute(world)) {
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corrupt_menu.label_choose_dificulty"), 24, 55, -3355444, false);
		}
		if (HasVowProcedure.execute(entity)) {
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_of_corrupt_menu.label_i_have_finish_the_vow_of_corrupt"), 1, -68, -3355444, false);
		}
	}

	/**
	 * Runs on every open and resize, so buttons are rebuilt with the current leftPos and topPos,
	 * and the guistate entries are replaced.
	 */
	@Override
	public void init() {
		super.init();
		button_yes = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_yes"), e -> {
			// The same action id goes to the server and into a direct client-side call; ids 0 to 9
			// map one-to-one onto the ten buttons in the order they are created here.
			PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
			VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 37, this.topPos + 22, 40, 20).build();
		// Published under the key "button:" plus the field name so that code holding the menu's
		// guistate can reach the widget.
		guistate.put("button:button_yes", button_yes);
		this.addRenderableWidget(button_yes);
		button_no = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_no"), e -> {
			PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
			VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 100, this.topPos + 22, 35, 20).build();
		guistate.put("button:button_no", button_no);
		this.addRenderableWidget(button_no);
		button_hard = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_hard"), e -> {
			// The predicate is checked again at click time, so no message is sent if it turned
			// false after the button was last drawn.
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 64, this.topPos + 67, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Visibility is set before drawing on every frame; while it is false the button is
				// neither drawn nor clickable, and it returns as soon as the predicate is true
				// again.
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_hard", button_hard);
		this.addRenderableWidget(button_hard);
		button_normala = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_normala"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 30, this.topPos + 67, 61, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_normala", button_normala);
		this.addRenderableWidget(button_normala);
		button_very_hard = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_very_hard"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 150, this.topPos + 67, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_very_hard", button_very_hard);
		this.addRenderableWidget(button_very_hard);
		// Ids 5 to 8 belong to the row at topPos + 90, laid out from right (204) to left (-53).
		button_60 = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_60"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(5, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 204, this.topPos + 90, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_60", button_60);
		this.addRenderableWidget(button_60);
		button_45m = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_45m"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(6, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + 123, this.topPos + 90, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_45m", button_45m);
		this.addRenderableWidget(button_45m);
		button_30m = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_30m"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(7, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos + 28, this.topPos + 90, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_30m", button_30m);
		this.addRenderableWidget(button_30m);
		button_15m = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_15m"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(8, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos - 53, this.topPos + 90, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_15m", button_15m);
		this.addRenderableWidget(button_15m);
		button_finish = Button.builder(Component.translatable("gui.resonances.vow_of_corrupt_menu.button_finish"), e -> {
			// Unlike the other conditional buttons, this one depends on HasVowProcedure for the
			// entity, both for sending id 9 and for its visibility below.
			if (HasVowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new VowOfCorruptMenuButtonMessage(9, x, y, z), new CustomPacketPayload[0]);
				VowOfCorruptMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos + 64, this.topPos - 54, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = HasVowProcedure.execute(entity);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_finish", button_finish);
		this.addRenderableWidget(button_finish);
	}
}
