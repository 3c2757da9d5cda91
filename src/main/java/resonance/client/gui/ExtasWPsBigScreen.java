/*
 * Shows a 280 by 225 panel for four numbered extra waypoints and one global waypoint. Each
 * waypoint's dimension, biome, coordinates and distance are redrawn every frame from static
 * procedure calls on the player or the level. Slots 9 and 10 fill the top row, 11 and 12 the lower
 * row, and the global entry sits in the centre below them. Every button sends an
 * ExtasWPsBigButtonMessage to the server and runs the same action on the client at once,
 * identified by an integer from 0 to 11 plus the block position copied from the menu. Buttons are
 * also stored in the menu's static guistate map so other code can reach them by key.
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

import resonance.network.ExtasWPsBigButtonMessage;
import resonance.procedures.BiomesW10Procedure;
import resonance.procedures.BiomesW11Procedure;
import resonance.procedures.BiomesW12Procedure;
import resonance.procedures.BiomesW9Procedure;
import resonance.procedures.BiomesWglobalProcedure;
import resonance.procedures.Dimension10Procedure;
import resonance.procedures.Dimension11Procedure;
import resonance.procedures.Dimension12Procedure;
import resonance.procedures.Dimension9Procedure;
import resonance.procedures.DimensionWPglobalProcedure;
import resonance.procedures.ShowSelectedWPProcedure;
import resonance.procedures.Waypoint10DistanceProcedure;
import resonance.procedures.Waypoint11DistanceProcedure;
import resonance.procedures.Waypoint12DistanceProcedure;
import resonance.procedures.Waypoint9DistanceProcedure;
import resonance.procedures.WaypointCoords10Procedure;
import resonance.procedures.WaypointCoords11Procedure;
import resonance.procedures.WaypointCoords12Procedure;
import resonance.procedures.WaypointCoords9Procedure;
import resonance.procedures.WaypointCoordsGlobalProcedure;
import resonance.procedures.WaypointGLOBALDistanceProcedure;
import resonance.world.inventory.ExtasWPsBigMenu;

public class ExtasWPsBigScreen extends AbstractContainerScreen<ExtasWPsBigMenu> {
	/**
	 * This is the same static map the menu class owns, so entries written here outlive this screen
	 * and are overwritten by key each time init runs again, for example after a window resize.
	 */
	private static final HashMap<String, Object> guistate = ExtasWPsBigMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is not used for drawing but is sent with every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_go;
	Button button_set;
	Button button_go1;
	Button button_go2;
	Button button_go3;
	Button button_go4;
	Button button_remove;
	Button button_empty;
	ImageButton imagebutton_boton_x;
	ImageButton imagebutton_boton_x1;
	ImageButton imagebutton_boton_x2;
	ImageButton imagebutton_boton_x3;

	public ExtasWPsBigScreen(ExtasWPsBigMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size must be set before init, which centres the panel from it: on a 480-wide window
		// leftPos becomes (480 - 280) / 2 = 100.
		this.imageWidth = 280;
		this.imageHeight = 225;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/extas_w_ps_big.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed backdrop goes first, then super.render draws renderBg, the
		// widgets and renderLabels, and the hovered slot's item tooltip goes last so it sits on
		// top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	   // Resets any colour tint left by earlier drawing and turns on blending so transparent
	   // pixels in the PNG let the backdrop show through.
	   RenderSystem.setShaderColor(1, 1, 1, 1);
	   RenderSystem.enableBlend();
	   RenderSystem.defaultBlendFunc();
	   // Passing the panel size as both draw size and texture size maps the whole image onto the
	   // panel, so a PNG of another size is scaled to fit.
	   guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	   RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code; closing through the player closes the menu as well as the
		// screen, and returning true keeps the default handler from acting on the same key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner because the container screen
		// translates the pose before calling renderLabels. Colours are ARGB ints: -16777216 is
		// 0xFF000000, opaque black, and -12829636 below is 0xFF3C3C3C, dark grey.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.extas_w_ps_big.label_extra_waypoints"), 103, 9, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.extas_w_ps_big.label_9"), 49, 27, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.extas_w_ps_big.label_10"), 207, 27, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.extas_w_ps_big.label_11"), 49, 99, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.extas_w_ps_big.label_12"), 207, 99, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.extas_w_ps_big.label_global_waypoint"), 108, 149, -6724096, false);
		// These procedures run on every frame with no caching, so distances follow the player
		// live. Each slot's rows are 9 pixels apart, for slot 9 dimension at y 41, biome 50,
		// coordinates 59 and distance 68.
		guiGraphics.drawString(this.font, WaypointCoords9Procedure.execute(entity), 18, 59, -12829636, false);
		guiGraphics.drawString(this.font, Waypoint12DistanceProcedure.execute(entity), 180, 135, -12829636, false);
		guiGraphics.drawString(this.font, Waypoint9DistanceProcedure.execute(entity), 18, 68, -12829636, false);
		guiGraphics.drawString(this.font, Dimension9Procedure.execute(entity), 31, 41, -12829636, false);
		guiGraphics.drawString(this.font, BiomesW9Procedure.execute(entity), 36, 50, -12829636, false);
		guiGraphics.drawString(this.font, WaypointCoords10Procedure.execute(entity), 175, 59, -12829636, false);
		guiGraphics.drawString(this.font, Waypoint10DistanceProcedure.execute(entity), 175, 68, -12829636, false);
		guiGraphics.drawString(this.font, BiomesW10Procedure.execute(entity), 189, 50, -12829636, false);
		guiGraphics.drawString(this.font, Dimension10Procedure.execute(entity), 184, 41, -12829636, false);
		guiGraphics.drawString(this.font, Dimension11Procedure.execute(entity), 27, 108, -12829636, false);
		guiGraphics.drawString(this.font, BiomesW11Procedure.execute(entity), 31, 117, -12829636, false);
		guiGraphics.drawString(this.font, WaypointCoords11Procedure.execute(entity), 18, 126, -12829636, false);
		guiGraphics.drawString(this.font, Waypoint11DistanceProcedure.execute(entity), 18, 135, -12829636, false);
		guiGraphics.drawString(this.font, BiomesW12Procedure.execute(entity), 193, 117, -12829636, false);
		guiGraphics.drawString(this.font, Dimension12Procedure.execute(entity), 189, 108, -12829636, false);
		guiGraphics.drawString(this.font, WaypointCoords12Procedure.execute(entity), 180, 126, -12829636, false);
		guiGraphics.drawString(this.font, DimensionWPglobalProcedure.execute(entity), 108, 158, -12829636, false);
		// These two take the level rather than the player, while the global entry's dimension and
		// distance are still computed from the player.
		guiGraphics.drawString(this.font, BiomesWglobalProcedure.execute(world), 117, 167, -12829636, false);
		guiGraphics.drawString(this.font, WaypointCoordsGlobalProcedure.execute(world), 90, 176, -12829636, false);
		guiGraphics.drawString(this.font, WaypointGLOBALDistanceProcedure.execute(entity), 90, 185, -12829636, false);
		guiGraphics.drawString(this.font, ShowSelectedWPProcedure.execute(entity), 103, 27, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which every bounds call
		// below adds to.
		super.init();
		// The callback sends the id to the server and also runs handleButtonAction on the client
		// with the same id, so client-side effects appear without waiting for the server.
		button_go = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_go"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(0, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 103, this.topPos + 198, 35, 20).build();
		guistate.put("button:button_go", button_go);
		this.addRenderableWidget(button_go);
		button_set = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_set"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(1, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 144, this.topPos + 198, 40, 20).build();
		guistate.put("button:button_set", button_set);
		this.addRenderableWidget(button_set);
		// Ids 2 to 5 belong to the buttons placed under the slot 9, 10, 11 and 12 blocks, in that
		// order.
		button_go1 = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_go1"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(2, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 40, this.topPos + 77, 35, 20).build();
		guistate.put("button:button_go1", button_go1);
		this.addRenderableWidget(button_go1);
		button_go2 = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_go2"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(3, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 198, this.topPos + 77, 35, 20).build();
		guistate.put("button:button_go2", button_go2);
		this.addRenderableWidget(button_go2);
		button_go3 = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_go3"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(4, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 40, this.topPos + 149, 35, 20).build();
		guistate.put("button:button_go3", button_go3);
		this.addRenderableWidget(button_go3);
		button_go4 = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_go4"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(5, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 198, this.topPos + 149, 35, 20).build();
		guistate.put("button:button_go4", button_go4);
		this.addRenderableWidget(button_go4);
		// Sits in the centre column, below the line drawn at y 27.
		button_remove = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_remove"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(6, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 112, this.topPos + 41, 56, 20).build();
		guistate.put("button:button_remove", button_remove);
		this.addRenderableWidget(button_remove);
		button_empty = Button.builder(Component.translatable("gui.resonances.extas_w_ps_big.button_empty"), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(7, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos - 14, this.topPos + 95, 30, 20).build();
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		// Both WidgetSprites entries name the same file, so the button looks the same in every
		// state; ids 8 to 11 sit just right of the four go buttons.
		imagebutton_boton_x = new ImageButton(this.leftPos + 76, this.topPos + 77, 20, 20, new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(8, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Blits the whole texture file into the 20 by 20 widget instead of looking the
				// sprite up in the GUI atlas, which is why a full textures path works here.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Keys are "button:" plus the field name, the same pattern as the text buttons.
		guistate.put("button:imagebutton_boton_x", imagebutton_boton_x);
		this.addRenderableWidget(imagebutton_boton_x);
		imagebutton_boton_x1 = new ImageButton(this.leftPos + 234, this.topPos + 77, 20, 20, new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(9, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x1", imagebutton_boton_x1);
		this.addRenderableWidget(imagebutton_boton_x1);
		imagebutton_boton_x2 = new ImageButton(this.leftPos + 76, this.topPos + 149, 20, 20, new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(10, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x2", imagebutton_boton_x2);
		this.addRenderableWidget(imagebutton_boton_x2);
		imagebutton_boton_x3 = new ImageButton(this.leftPos + 234, this.topPos + 149, 20, 20, new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/boton_x.png"), ResourceLocation.parse("resonances:textures/screens/boton_x.png")), e -> {
			PacketDistributor.sendToServer(new ExtasWPsBigButtonMessage(11, x, y, z));
			ExtasWPsBigButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_boton_x3", imagebutton_boton_x3);
		this.addRenderableWidget(imagebutton_boton_x3);
	}
}
