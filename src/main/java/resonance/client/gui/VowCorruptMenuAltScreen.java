/*
 * Draws a small prompt panel with two buttons that are always shown. A wider lower panel holds
 * eight more buttons and their hover tooltips, shown only while
 * SinglePlayerDetectProcedure.execute(world) is true, and a top panel holds one button, shown only
 * while HasVowProcedure.execute(entity) is true. Each click sends a VowCorruptMenuAltButtonMessage
 * with that button's index, 0 to 9, and the menu's x, y, z to the server, and also runs
 * VowCorruptMenuAltButtonMessage.handleButtonAction on the client with the same arguments. The
 * world, position and player come from the VowCorruptMenuAltMenu given to the constructor, and the
 * built buttons are published into the menu's static guistate map. Both conditions are checked
 * again every frame, in renderBg, renderLabels, the tooltip checks and each conditional button's
 * renderWidget, so panels and buttons appear or vanish without reopening the screen.
 */
package resonance.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import resonance.network.VowCorruptMenuAltButtonMessage;
import resonance.procedures.HasVowProcedure;
import resonance.procedures.SinglePlayerDetectProcedure;
import resonance.world.inventory.VowCorruptMenuAltMenu;

public class VowCorruptMenuAltScreen extends AbstractContainerScreen<VowCorruptMenuAltMenu> {
	/**
	 * Same static map object as VowCorruptMenuAltMenu.guistate, so entries written in init are
	 * shared with the menu class and with every other instance of this screen. A later init
	 * replaces the values stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = VowCorruptMenuAltMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. It is only forwarded in the button messages and never
	 * used for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are reassigned on every init call, for example after a window resize, and each
	 * new instance is also stored in guistate.
	 */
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

	/**
	 * Copies the world, position and player from the menu once. They stay fixed for the screen's
	 * life and feed both the visibility checks and the button messages.
	 */
	public VowCorruptMenuAltScreen(VowCorruptMenuAltMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Background size in pixels. AbstractContainerScreen.init uses it to centre leftPos and
		// topPos, and every position below is an offset from those. Many widgets and panels lie
		// outside this 183 by 53 box.
		this.imageWidth = 183;
		this.imageHeight = 53;
	}

	/**
	 * Returning true lets the game pause while the screen is open, where the client allows pausing
	 * at all, such as in single player.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	/**
	 * Main background texture. It is drawn at exactly imageWidth by imageHeight with the texture
	 * size equal to the drawn size, so it is neither tiled nor cropped.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/vow_corrupt_menu_alt.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background goes first, then super.render draws renderBg, the
		// widgets and renderLabels, and the tooltips come last so they sit on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Each hover check uses strict bounds over a 24-pixel span, so only 23 columns count. With
		// leftPos 100, this first check matches mouseX 102 to 124 and mouseY topPos + 64 to topPos
		// + 86. The SinglePlayerDetectProcedure test keeps these tooltips off whenever the lower
		// panel and its buttons are hidden.
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 1 && mouseX < leftPos + 25 && mouseY > topPos + 63 && mouseY < topPos + 87)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_dont_touch_this_if_you_are_in_a"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos - 26 && mouseX < leftPos - 2 && mouseY > topPos + 63 && mouseY < topPos + 87)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_objectives_progress_resonance"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 64 && mouseX < leftPos + 88 && mouseY > topPos + 63 && mouseY < topPos + 87)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_objectivesprogress_a_resonance"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 87 && mouseX < leftPos + 111 && mouseY > topPos + 63 && mouseY < topPos + 87)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_loot_multiplier_x2"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 159 && mouseX < leftPos + 183 && mouseY > topPos + 63 && mouseY < topPos + 87)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_objectives_progress_a_resonance"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 186 && mouseX < leftPos + 210 && mouseY > topPos + 63 && mouseY < topPos + 87)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_loot_multiplier_4"), mouseX, mouseY);
		// This second band of hot spots sits one row lower, lining up with the buttons placed at
		// topPos + 90.
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 209 && mouseX < leftPos + 233 && mouseY > topPos + 88 && mouseY < topPos + 112)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_no_extra_loot"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 132 && mouseX < leftPos + 156 && mouseY > topPos + 88 && mouseY < topPos + 112)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_05_loot_multiplier"), mouseX, mouseY);
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos + 37 && mouseX < leftPos + 61 && mouseY > topPos + 87 && mouseY < topPos + 111)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_15_loot_multiplier"), mouseX, mouseY);
		// This box starts left of leftPos, over the button at leftPos - 53, so a tooltip can
		// appear outside the main background.
		if (SinglePlayerDetectProcedure.execute(world) && mouseX > leftPos - 46 && mouseX < leftPos - 22 && mouseY > topPos + 86 && mouseY < topPos + 110)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.tooltip_4x_loot_multiplier"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any colour tint left by earlier drawing and turns on blending, so transparent
		// pixels in the textures show what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 310 by 53 lower panel starts 62 pixels left of leftPos, so it spans leftPos - 62 to
		// leftPos + 248 behind the buttons with indices 2 to 8. It is drawn under the same
		// condition that makes those buttons visible.
		if (SinglePlayerDetectProcedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/tmep.png"), this.leftPos - 62, this.topPos + 63, 0, 0, 310, 53, 310, 53);
		// Extra 91 by 26 panel drawn above the main one, behind the button at topPos - 54, only
		// while HasVowProcedure.execute(entity) is true.
		if (HasVowProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/vow_corrupt_menu_alt.png"), this.leftPos + 43, this.topPos - 57, 0, 0, 91, 26, 91, 26);
		// Blending is switched off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key code. Closing through the player's container shuts the open
		// menu rather than only dismissing the screen, and every other key falls through to the
		// default container-screen handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Label coordinates are relative to leftPos and topPos, because container screens shift
	 * drawing to the background's corner before calling this method. Negative values therefore
	 * draw above or to the left of the main panel.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.label_wanna_make_a_vow_of_corruption"), 9, 8, -12829636, false);
		// Drawn at -44, -14, outside the main background, and shown unconditionally.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.label_you_can_finish_the_vow_any_time"), -44, -14, -1, false);
		// These two labels use the same checks as the matching panels in renderBg, so each label
		// appears and vanishes together with its panel.
		if (SinglePlayerDetectProcedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.label_choose_dificulty"), 24, 55, -3355444, false);
		if (HasVowProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.vow_corrupt_menu_alt.label_i_have_finished_the_vow_of_corru"), 1, -68, -3355444, false);
	}

	@Override
	public void init() {
		// super.init must run first, since it sets leftPos and topPos from imageWidth and
		// imageHeight, and every button's bounds below are computed from them.
		super.init();
		// Index 0 here and index 1 below are always visible and unguarded. Each click both sends
		// the index and position to the server and calls handleButtonAction locally with the same
		// values, so the action runs on both sides.
		button_yes = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_yes"), e -> {
			PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(0, x, y, z));
			VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 37, this.topPos + 22, 40, 20).build();
		// Registered in guistate under its field name before being added as a widget, so code
		// reading guistate by key gets the same Button instance that is on screen.
		guistate.put("button:button_yes", button_yes);
		this.addRenderableWidget(button_yes);
		button_no = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_no"), e -> {
			PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(1, x, y, z));
			VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 100, this.topPos + 22, 35, 20).build();
		guistate.put("button:button_no", button_no);
		this.addRenderableWidget(button_no);
		// Buttons with indices 2 to 8 are built through a Button subclass whose renderWidget
		// resets visible from SinglePlayerDetectProcedure every frame, and a hidden widget is
		// neither drawn nor clickable. The click handler checks the same condition again, so no
		// message goes out if the condition turned false after the last frame was drawn.
		button_hard = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_hard"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(2, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 64, this.topPos + 67, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_hard", button_hard);
		this.addRenderableWidget(button_hard);
		// Index 3. Its bounds start at leftPos - 30, left of the main background, over the lower
		// panel.
		button_normala = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_normala"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(3, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 30, this.topPos + 67, 61, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_normala", button_normala);
		this.addRenderableWidget(button_normala);
		// Index 4, the widest button at 72 pixels, reaching leftPos + 222.
		button_very_hard = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_very_hard"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(4, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 150, this.topPos + 67, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_very_hard", button_very_hard);
		this.addRenderableWidget(button_very_hard);
		// Indices 5 to 8 form a second row at topPos + 90, placed right to left: index 5 at
		// leftPos + 204, then offsets 123, 28 and -53.
		button_60 = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_60"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(5, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 204, this.topPos + 90, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_60", button_60);
		this.addRenderableWidget(button_60);
		button_45m = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_45m"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(6, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + 123, this.topPos + 90, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_45m", button_45m);
		this.addRenderableWidget(button_45m);
		button_30m = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_30m"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(7, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos + 28, this.topPos + 90, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_30m", button_30m);
		this.addRenderableWidget(button_30m);
		button_15m = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_15m"), e -> {
			if (SinglePlayerDetectProcedure.execute(world)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(8, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos - 53, this.topPos + 90, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = SinglePlayerDetectProcedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_15m", button_15m);
		this.addRenderableWidget(button_15m);
		// Index 9 sits above the main panel at topPos - 54, over the extra panel drawn in
		// renderBg. It is gated on HasVowProcedure.execute(entity) both for visibility and when
		// clicked.
		button_finish = Button.builder(Component.translatable("gui.resonances.vow_corrupt_menu_alt.button_finish"), e -> {
			if (HasVowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new VowCorruptMenuAltButtonMessage(9, x, y, z));
				VowCorruptMenuAltButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos + 60, this.topPos - 54, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = HasVowProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored under button:button_finish, following the button: plus field name pattern used
		// for every button in this screen.
		guistate.put("button:button_finish", button_finish);
		this.addRenderableWidget(button_finish);
	}
}
