/*
 * Client screen for TeleportationMenuMenu. It draws a fixed panel of text cells filled from the
 * Waypoint, Dimension, BiomeW and distance procedures, with a pair of buttons under each cell and
 * a column of image buttons with check marks to the left of the panel. Which text is drawn and
 * which controls respond is decided by calling static procedures such as StrengthDetect2Procedure
 * to StrengthDetect4Procedure, IsTravelingMenuProcedure and HasExtraWpProcedure with the player.
 * Every accepted press sends a TeleportationMenuButtonMessage with an id from 0 to 24 and the
 * menu's x, y, z to the server, then runs handleButtonAction locally with the same arguments. init
 * builds all widgets after super.init has set leftPos and topPos, and stores each one in the
 * static guistate map shared with TeleportationMenuMenu.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import resonance.network.TeleportationMenuButtonMessage;
import resonance.procedures.BiomeW1Procedure;
import resonance.procedures.BiomeW2Procedure;
import resonance.procedures.BiomeW3Procedure;
import resonance.procedures.BiomeW4Procedure;
import resonance.procedures.BiomeW5Procedure;
import resonance.procedures.BiomeW6Procedure;
import resonance.procedures.Dimension1Procedure;
import resonance.procedures.Dimension2Procedure;
import resonance.procedures.Dimension3Procedure;
import resonance.procedures.Dimension4Procedure;
import resonance.procedures.Dimension5Procedure;
import resonance.procedures.Dimension6Procedure;
import resonance.procedures.HasExtraWpProcedure;
import resonance.procedures.IsTravelingMenuProcedure;
import resonance.procedures.S1DetectProcedure;
import resonance.procedures.S2DetectProcedure;
import resonance.procedures.S3DetectProcedure;
import resonance.procedures.S4DetectProcedure;
import resonance.procedures.S5DetectProcedure;
import resonance.procedures.S6DetectProcedure;
import resonance.procedures.ShowSelectedWPProcedure;
import resonance.procedures.StrengthDetect2Procedure;
import resonance.procedures.StrengthDetect3Procedure;
import resonance.procedures.StrengthDetect4Procedure;
import resonance.procedures.WayPoint1DistanceProcedure;
import resonance.procedures.WayPoint5DistanceProcedure;
import resonance.procedures.WayPoint6DistanceProcedure;
import resonance.procedures.Waypoint1CoordsProcedure;
import resonance.procedures.Waypoint2DistanceProcedure;
import resonance.procedures.Waypoint3DistanceProcedure;
import resonance.procedures.Waypoint4DistanceProcedure;
import resonance.procedures.Waypoint7DistanceProcedure;
import resonance.procedures.Waypoint8DistanceProcedure;
import resonance.procedures.WaypointCoord2Procedure;
import resonance.procedures.WaypointCoord3Procedure;
import resonance.procedures.WaypointCoords4Procedure;
import resonance.procedures.WaypointCoords5Procedure;
import resonance.procedures.WaypointCoords6Procedure;
import resonance.procedures.WaypointCoords7Procedure;
import resonance.procedures.WaypointCoords8Procedure;
import resonance.world.inventory.TeleportationMenuMenu;

public class TeleportationMenuScreen extends AbstractContainerScreen<TeleportationMenuMenu> {
	/**
	 * Static map owned by TeleportationMenuMenu, so every screen instance shares it. init stores
	 * each widget under a key of the form "button:<field name>". Running init again, as happens on
	 * a resize, overwrites the same keys with the newly built widgets.
	 */
	private final static HashMap<String, Object> guistate = TeleportationMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. Every button sends these three values in its message
	 * and passes them to handleButtonAction, so both sides receive the coordinates the menu was
	 * opened with.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu. It is the argument to every procedure call below, so all gating, check
	 * marks and displayed text are evaluated for this player.
	 */
	private final Player entity;
	/**
	 * Text buttons are kept in fields as well as in guistate. init reassigns each of them on every
	 * run.
	 */
	Button button_go;
	Button button_go1;
	Button button_go2;
	Button button_go3;
	Button button_go4;
	Button button_go5;
	Button button_cancel;
	Button button_remove;
	Button button_go6;
	Button button_go7;
	Button button_empty;
	/**
	 * Image buttons a, b, c, d and the two sinapretar buttons form a column at leftPos - 19, left
	 * of the panel. Each boton_x sits directly to the right of one go button, in the same row.
	 */
	ImageButton imagebutton_d;
	ImageButton imagebutton_c;
	ImageButton imagebutton_b;
	ImageButton imagebutton_a;
	ImageButton imagebutton_boton2sinapretar;
	ImageButton imagebutton_boton_x;
	ImageButton imagebutton_boton_x1;
	ImageButton imagebutton_boton_x2;
	ImageButton imagebutton_boton_x3;
	ImageButton imagebutton_boton_x4;
	ImageButton imagebutton_boton_x5;
	ImageButton imagebutton_boton_x6;
	ImageButton imagebutton_boton_x7;
	ImageButton imagebutton_boton6sinapretar;

	/**
	 * Copies the menu's level, position and player, then sets the panel to 350 by 241 before init
	 * runs. AbstractContainerScreen.init centres the panel with leftPos = (width - 350) / 2, which
	 * gives 85 on a 520-wide window.
	 */
	public TeleportationMenuScreen(TeleportationMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 350;
		this.imageHeight = 241;
	}

	/**
	 * Returning true makes single-player pause while this screen is open.
	 */
	public boolean isPauseScreen() {
		return true;
	}

	/**
	 * Background for the whole panel, drawn in renderBg with the same resonances namespace as
	 * every other texture in this class.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/teleportation_menu.png");

	/**
	 * Draws the background, then widgets and slots through super.render, then the item tooltip,
	 * and the two custom hover tooltips last so they appear on top. The hover tests use strict
	 * comparisons, so the first box covers mouseX from leftPos - 20 to leftPos + 2 and mouseY from
	 * topPos + 213 to topPos + 235.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The box lies left of the panel, around the bottom of the image-button column and the
		// white label drawn at x -17, y 220. For example, a mouse at (leftPos - 10, topPos + 220)
		// passes all four tests and shows the speed tooltip.
		if (mouseX > leftPos - 21 && mouseX < leftPos + 3 && mouseY > topPos + 212 && mouseY < topPos + 236)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.teleportation_menu.tooltip_teleportation_speed"), mouseX, mouseY);
		// This tooltip is only offered when S6DetectProcedure is true, the same test that draws
		// the check mark at topPos + 102. Its box spans topPos + 100 to topPos + 122, beside
		// imagebutton_boton6sinapretar.
		if (S6DetectProcedure.execute(entity)) {
			if (mouseX > leftPos - 21 && mouseX < leftPos + 3 && mouseY > topPos + 99 && mouseY < topPos + 123)
				guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.teleportation_menu.tooltip_use_this_speed_option_only_when"), mouseX, mouseY);
		}
	}
	/**
	 * Resets the shader colour to opaque white and enables standard alpha blending before the
	 * panel texture is drawn, so transparent pixels in the textures blend instead of overwriting.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the panel size, so the whole image is copied 1:1 with no
		// scaling or tiling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Each S-procedure adds a 16x16 check mark at leftPos + 2, just right of the image-button
		// column, in that button's row: S1 at 200 beside imagebutton_d, S2 at 180 beside c, S3 at
		// 160 beside b, S4 at 140 beside a, S5 at 120 beside boton2sinapretar and S6 at 102 beside
		// boton6sinapretar.
		if (S1DetectProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 2, this.topPos + 200, 0, 0, 16, 16, 16, 16);
		if (S2DetectProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 2, this.topPos + 180, 0, 0, 16, 16, 16, 16);
		if (S3DetectProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 2, this.topPos + 160, 0, 0, 16, 16, 16, 16);
		if (S4DetectProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 2, this.topPos + 140, 0, 0, 16, 16, 16, 16);
		if (S5DetectProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 2, this.topPos + 120, 0, 0, 16, 16, 16, 16);
		if (S6DetectProcedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 2, this.topPos + 102, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so the widgets and labels drawn after the background
		// start from the default render state.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is the GLFW code for that key. Closing through the player's closeContainer shuts the
	 * menu on the client and tells the server. Returning true stops the base class from handling
	 * the same key press again. Every other key falls through to the normal container handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates here are relative to leftPos and topPos, because the container screen translates
	 * the pose before calling this. Each gated line calls its procedure again on every frame, so
	 * labels follow changes on the player without reopening the screen. Colours are ARGB ints:
	 * -12829636 is 0xFF3C3C3C dark grey, -16777216 is opaque black, -13434880 is 0xFF330000 and
	 * -10092544 is 0xFF660000 (both dark red), and -1 is white.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_location"), 147, 14, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_empty"), 47, 30, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_2"), 167, 32, -12829636, false);
		// Heading gates: StrengthDetect2Procedure controls the first-row right heading at x 282
		// and the second-row left heading at x 48. StrengthDetect3Procedure controls the
		// second-row middle and right headings.
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_3"), 282, 32, -12829636, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_4"), 48, 99, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_5"), 168, 98, -16777216, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_6"), 282, 98, -16777216, false);
		// In the first row, the left and middle cells' coordinate text is drawn for every player.
		// The right cell's WaypointCoord3Procedure output needs StrengthDetect2Procedure.
		guiGraphics.drawString(this.font, Waypoint1CoordsProcedure.execute(entity), 15, 57, -16777216, false);
		guiGraphics.drawString(this.font, WaypointCoord2Procedure.execute(entity), 135, 59, -16777216, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, WaypointCoord3Procedure.execute(entity), 249, 60, -16777216, false);
		// Dimension text uses the dark-red colour and sits between the biome line and the
		// coordinate line of its cell. In the first cell these are biome at y 39, dimension at y
		// 48 and coordinates at y 57.
		guiGraphics.drawString(this.font, Dimension1Procedure.execute(entity), 27, 48, -13434880, false);
		guiGraphics.drawString(this.font, Dimension2Procedure.execute(entity), 143, 48, -13434880, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, Dimension3Procedure.execute(entity), 258, 50, -13434880, false);
		// The second row repeats the first row's column layout at y 98 to 131. Its left cell needs
		// StrengthDetect2Procedure; its middle and right cells need StrengthDetect3Procedure.
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, Dimension4Procedure.execute(entity), 27, 114, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, Dimension5Procedure.execute(entity), 146, 114, -16777216, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, Dimension6Procedure.execute(entity), 257, 114, -16777216, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, WaypointCoords4Procedure.execute(entity), 18, 123, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, WaypointCoords5Procedure.execute(entity), 137, 122, -16777216, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, WaypointCoords6Procedure.execute(entity), 246, 123, -16777216, false);
		// BiomeW1 to BiomeW3 are drawn without a condition. BiomeW4 needs
		// StrengthDetect2Procedure, and BiomeW5 and BiomeW6 need StrengthDetect3Procedure.
		guiGraphics.drawString(this.font, BiomeW1Procedure.execute(entity), 32, 39, -12829636, false);
		guiGraphics.drawString(this.font, BiomeW2Procedure.execute(entity), 152, 39, -12829636, false);
		guiGraphics.drawString(this.font, BiomeW3Procedure.execute(entity), 266, 41, -12829636, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, BiomeW4Procedure.execute(entity), 32, 105, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, BiomeW5Procedure.execute(entity), 155, 107, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, BiomeW6Procedure.execute(entity), 266, 105, -12829636, false);
		// The cancel caption at y 165 appears only while IsTravelingMenuProcedure is true, the
		// same test button_cancel uses, and sits just above that button at topPos + 174.
		if (IsTravelingMenuProcedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_cancel_teportation"), 126, 165, -10092544, false);
		// This caption and the ShowSelectedWPProcedure text at y 203 sit above button_remove,
		// which is placed at topPos + 213.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_remove_waypoint"), 131, 194, -16777216, false);
		// A negative x draws this white label left of the panel, next to the image-button column
		// and inside the first tooltip's hover box.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_tps"), -17, 220, -1, false);
		// Distance text for each cell sits about 9 pixels below that cell's coordinate line; here,
		// y 66 under the coordinates at y 57.
		guiGraphics.drawString(this.font, WayPoint1DistanceProcedure.execute(entity), 15, 66, -12829636, false);
		// Third-row headings and text at y 165 to 198 are gated by StrengthDetect4Procedure, the
		// same test used by button_go6, button_go7 and their boton_x partners.
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_7"), 48, 165, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_8"), 282, 165, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_teleportation_resonance"), 108, 3, -12829636, false);
		// The selected-entry text is read again every frame, so it shows the player's current
		// state after any press.
		guiGraphics.drawString(this.font, ShowSelectedWPProcedure.execute(entity), 132, 203, -12829636, false);
		guiGraphics.drawString(this.font, Waypoint2DistanceProcedure.execute(entity), 135, 68, -12829636, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, Waypoint3DistanceProcedure.execute(entity), 248, 68, -12829636, false);
		if (StrengthDetect2Procedure.execute(entity))
			guiGraphics.drawString(this.font, Waypoint4DistanceProcedure.execute(entity), 18, 131, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, WayPoint6DistanceProcedure.execute(entity), 246, 131, -12829636, false);
		if (StrengthDetect3Procedure.execute(entity))
			guiGraphics.drawString(this.font, WayPoint5DistanceProcedure.execute(entity), 138, 131, -12829636, false);
		// The left third-row cell has no dimension line. Instead, the label_any_dimension text is
		// drawn at y 179 above its coordinates and distance.
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, WaypointCoords7Procedure.execute(entity), 17, 189, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, Waypoint7DistanceProcedure.execute(entity), 17, 198, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_any_dimension"), 26, 179, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, WaypointCoords8Procedure.execute(entity), 245, 188, -12829636, false);
		// Waypoint8DistanceProcedure output is drawn without a condition, unlike the other
		// right-cell third-row lines around it.
		guiGraphics.drawString(this.font, Waypoint8DistanceProcedure.execute(entity), 246, 197, -12829636, false);
		if (StrengthDetect4Procedure.execute(entity))
			guiGraphics.drawString(this.font, Component.translatable("gui.resonances.teleportation_menu.label_any_dimension1"), 257, 177, -12829636, false);
	}

	/**
	 * super.init must run first because it computes leftPos and topPos from the 350 by 241 size,
	 * and every bounds call below is offset from them. Each widget is built, stored in guistate,
	 * then added with addRenderableWidget so it is both drawn and given input. The numeric id in
	 * each message is all that tells handleButtonAction which control was pressed, so changing or
	 * reusing an id changes what a control does.
	 */
	@Override
	public void init() {
		super.init();
		button_go = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go"), e -> {
			// The message goes to the server, and the client immediately runs handleButtonAction
			// with the same id and position, so both sides act on the one press. Id 0 is
			// button_go; it has no gate.
			PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(0, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 33, this.topPos + 78, 35, 20).build();
		guistate.put("button:button_go", button_go);
		this.addRenderableWidget(button_go);
		// Id 1, ungated like button_go, under the first-row middle cell.
		button_go1 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go1"), e -> {
			PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(1, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 153, this.topPos + 78, 35, 20).build();
		guistate.put("button:button_go1", button_go1);
		this.addRenderableWidget(button_go1);
		// The press checks StrengthDetect2Procedure again, so nothing is sent or run locally when
		// the test is false at click time.
		button_go2 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go2"), e -> {
			if (StrengthDetect2Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(2, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 266, this.topPos + 77, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StrengthDetect2Procedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_go2", button_go2);
		this.addRenderableWidget(button_go2);
		// Id 3, second-row left cell, with the same StrengthDetect2Procedure gate on both press
		// and visibility as button_go2.
		button_go3 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go3"), e -> {
			if (StrengthDetect2Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(3, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 35, this.topPos + 140, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StrengthDetect2Procedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_go3", button_go3);
		this.addRenderableWidget(button_go3);
		// Ids 4 and 5 use StrengthDetect3Procedure for both the press check and visibility,
		// matching the second-row middle and right labels.
		button_go4 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go4"), e -> {
			if (StrengthDetect3Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(4, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 153, this.topPos + 140, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StrengthDetect3Procedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_go4", button_go4);
		this.addRenderableWidget(button_go4);
		button_go5 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go5"), e -> {
			if (StrengthDetect3Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(5, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 266, this.topPos + 140, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StrengthDetect3Procedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_go5", button_go5);
		this.addRenderableWidget(button_go5);
		// Id 6. Both the press and visibility depend on IsTravelingMenuProcedure. The 56-wide
		// button is centred under the cancel caption.
		button_cancel = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_cancel"), e -> {
			if (IsTravelingMenuProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(6, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).bounds(this.leftPos + 144, this.topPos + 174, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = IsTravelingMenuProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_cancel", button_cancel);
		this.addRenderableWidget(button_cancel);
		// Id 7 has no gate, like button_go and button_go1, so a press always sends the message.
		button_remove = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_remove"), e -> {
			PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(7, x, y, z));
			TeleportationMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 144, this.topPos + 213, 56, 20).build();
		guistate.put("button:button_remove", button_remove);
		this.addRenderableWidget(button_remove);
		// Ids 8 and 9 use StrengthDetect4Procedure for both press and visibility, matching the
		// third-row text.
		button_go6 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go6"), e -> {
			if (StrengthDetect4Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(8, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos + 35, this.topPos + 207, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StrengthDetect4Procedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_go6", button_go6);
		this.addRenderableWidget(button_go6);
		button_go7 = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_go7"), e -> {
			if (StrengthDetect4Procedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(9, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos + 269, this.topPos + 207, 35, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = StrengthDetect4Procedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_go7", button_go7);
		this.addRenderableWidget(button_go7);
		// Id 10 depends on HasExtraWpProcedure. Its bounds start at leftPos + 336 and run 30
		// pixels, ending at leftPos + 366, beyond the 350-pixel panel width.
		button_empty = Button.builder(Component.translatable("gui.resonances.teleportation_menu.button_empty"), e -> {
			if (HasExtraWpProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(10, x, y, z));
				TeleportationMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).bounds(this.leftPos + 336, this.topPos + 110, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = HasExtraWpProcedure.execute(entity);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		// Image buttons replace renderWidget with a direct blit. sprites.get picks one of the
		// WidgetSprites textures from isActive() and isHoveredOrFocused(), and passing width and
		// height as the texture size stretches the whole image over the 20x20 button. The
		// renderWidget parameters x and y shadow the screen's position fields, but the press
		// lambda is outside that method and still sends the screen's x, y, z.
		imagebutton_d = new ImageButton(this.leftPos - 19, this.topPos + 200, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/botonpres_i.png"), ResourceLocation.parse("resonances:textures/screens/boton_i.png")), e -> {
					// Id 11, ungated, the bottom of the left column at topPos + 200. imagebutton_c
					// below sends id 12 the same way.
					PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(11, x, y, z));
					TeleportationMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_d", imagebutton_d);
		this.addRenderableWidget(imagebutton_d);
		imagebutton_c = new ImageButton(this.leftPos - 19, this.topPos + 180, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/botonprs_ii.png"), ResourceLocation.parse("resonances:textures/screens/boton_ii.png")), e -> {
					PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(12, x, y, z));
					TeleportationMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_c", imagebutton_c);
		this.addRenderableWidget(imagebutton_c);
		// For gated image buttons, renderWidget only skips the blit; the widget stays visible and
		// active, so clicks on its area still reach the lambda. That is why the press checks
		// StrengthDetect2Procedure again before sending id 13.
		imagebutton_b = new ImageButton(this.leftPos - 19, this.topPos + 160, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/botonprs_iii.png"), ResourceLocation.parse("resonances:textures/screens/boton_iii.png")), e -> {
					if (StrengthDetect2Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(13, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect2Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_b", imagebutton_b);
		this.addRenderableWidget(imagebutton_b);
		// Id 14, gated by StrengthDetect3Procedure, using the same draw-and-press pattern as
		// imagebutton_b.
		imagebutton_a = new ImageButton(this.leftPos - 19, this.topPos + 140, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/botonsinapretar.png"), ResourceLocation.parse("resonances:textures/screens/botonbase.png")), e -> {
					if (StrengthDetect3Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(14, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect3Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a", imagebutton_a);
		this.addRenderableWidget(imagebutton_a);
		// Id 15, gated by StrengthDetect4Procedure for both drawing and press.
		imagebutton_boton2sinapretar = new ImageButton(this.leftPos - 19, this.topPos + 120, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton2sinapretar.png"), ResourceLocation.parse("resonances:textures/screens/boton2.png")), e -> {
					if (StrengthDetect4Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(15, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton2sinapretar", imagebutton_boton2sinapretar);
		this.addRenderableWidget(imagebutton_boton2sinapretar);
		// boton_x buttons pass the same texture for both WidgetSprites entries, so the image does
		// not change with hover or focus. This one sends id 16, sits right of button_go and, like
		// it, has no gate.
		imagebutton_boton_x = new ImageButton(this.leftPos + 68, this.topPos + 78, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(16, x, y, z));
					TeleportationMenuButtonMessage.handleButtonAction(entity, 16, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x", imagebutton_boton_x);
		this.addRenderableWidget(imagebutton_boton_x);
		// Id 17, right of button_go1 and ungated.
		imagebutton_boton_x1 = new ImageButton(this.leftPos + 186, this.topPos + 78, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(17, x, y, z));
					TeleportationMenuButtonMessage.handleButtonAction(entity, 17, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x1", imagebutton_boton_x1);
		this.addRenderableWidget(imagebutton_boton_x1);
		// Ids 18 and 19 sit beside button_go2 and button_go3 and share their
		// StrengthDetect2Procedure gate for both drawing and press.
		imagebutton_boton_x2 = new ImageButton(this.leftPos + 300, this.topPos + 77, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					if (StrengthDetect2Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(18, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 18, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect2Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x2", imagebutton_boton_x2);
		this.addRenderableWidget(imagebutton_boton_x2);
		imagebutton_boton_x3 = new ImageButton(this.leftPos + 69, this.topPos + 140, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					if (StrengthDetect2Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(19, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 19, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect2Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x3", imagebutton_boton_x3);
		this.addRenderableWidget(imagebutton_boton_x3);
		// Ids 20 and 21 sit beside button_go4 and button_go5 under StrengthDetect3Procedure.
		imagebutton_boton_x4 = new ImageButton(this.leftPos + 186, this.topPos + 140, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					if (StrengthDetect3Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(20, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 20, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect3Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x4", imagebutton_boton_x4);
		this.addRenderableWidget(imagebutton_boton_x4);
		imagebutton_boton_x5 = new ImageButton(this.leftPos + 300, this.topPos + 140, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					if (StrengthDetect3Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(21, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 21, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect3Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x5", imagebutton_boton_x5);
		this.addRenderableWidget(imagebutton_boton_x5);
		// Ids 22 and 23 sit beside button_go6 and button_go7 under StrengthDetect4Procedure.
		imagebutton_boton_x6 = new ImageButton(this.leftPos + 69, this.topPos + 207, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					if (StrengthDetect4Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(22, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 22, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x6", imagebutton_boton_x6);
		this.addRenderableWidget(imagebutton_boton_x6);
		imagebutton_boton_x7 = new ImageButton(this.leftPos + 303, this.topPos + 207, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
					if (StrengthDetect4Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(23, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 23, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x7", imagebutton_boton_x7);
		this.addRenderableWidget(imagebutton_boton_x7);
		// Id 24, the top of the left column at topPos + 101. It is drawn and accepted under
		// StrengthDetect4Procedure, while its check mark and the tooltip beside it depend on
		// S6DetectProcedure.
		imagebutton_boton6sinapretar = new ImageButton(this.leftPos - 19, this.topPos + 101, 20, 20,
				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton6sinapretar.png"), ResourceLocation.parse("resonances:textures/screens/boton6.png")), e -> {
					if (StrengthDetect4Procedure.execute(entity)) {
						PacketDistributor.sendToServer(new TeleportationMenuButtonMessage(24, x, y, z));
						TeleportationMenuButtonMessage.handleButtonAction(entity, 24, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (StrengthDetect4Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Ids 0 to 24 are all in use in this screen, so a new control needs an id that is not
		// listed here.
		guistate.put("button:imagebutton_boton6sinapretar", imagebutton_boton6sinapretar);
		this.addRenderableWidget(imagebutton_boton6sinapretar);
	}
}
