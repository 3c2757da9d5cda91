/*
 * Shows a 176 by 166 confirmation panel with a claim button, a discard button and a close icon,
 * plus one line of text from DetectMeteorResonanceProcedure recomputed every frame. Each button
 * sends a MeteorCoreBellGiverButtonMessage with id 0, 1 or 2 to the server and runs the same
 * action on the client at once. Tooltips are not attached to widgets: render hit-tests four fixed
 * rectangles against the mouse after everything else is drawn.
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

import resonance.network.MeteorCoreBellGiverButtonMessage;
import resonance.procedures.DetectMeteorResonanceProcedure;
import resonance.world.inventory.MeteorCoreBellGiverMenu;

public class MeteorCoreBellGiverScreen extends AbstractContainerScreen<MeteorCoreBellGiverMenu> {
	/**
	 * Static map shared with the menu class, so the buttons stored here outlive this screen
	 * instance.
	 */
	private static final HashMap<String, Object> guistate = MeteorCoreBellGiverMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_claim;
	Button button_discard;
	ImageButton imagebutton_equis;

	public MeteorCoreBellGiverScreen(MeteorCoreBellGiverMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/meteor_core_bell_giver.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The strict comparisons make each box 23 pixels wide: this one covers offsets 152 to 174
		// across and 0 to 22 down, around the 16 by 16 close icon at 155,5. These tooltips appear
		// above the widgets because super.render has already run.
		if (mouseX > leftPos + 151 && mouseX < leftPos + 175 && mouseY > topPos - 1 && mouseY < topPos + 23)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.meteor_core_bell_giver.tooltip_close_menu"), mouseX, mouseY);
		// The three lower boxes span x 53 to 75, 97 to 119 and 75 to 97, all at y 117 to 139.
		// Where two boxes match, at column 75 or 97, both tooltips draw and the later one ends up
		// on top. These boxes also overlap the discard button.
		if (mouseX > leftPos + 52 && mouseX < leftPos + 76 && mouseY > topPos + 116 && mouseY < topPos + 140)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.meteor_core_bell_giver.tooltip_despawn_meteor_core"), mouseX, mouseY);
		if (mouseX > leftPos + 96 && mouseX < leftPos + 120 && mouseY > topPos + 116 && mouseY < topPos + 140)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.meteor_core_bell_giver.tooltip_despawn_meteor_core1"), mouseX, mouseY);
		if (mouseX > leftPos + 74 && mouseX < leftPos + 98 && mouseY > topPos + 116 && mouseY < topPos + 140)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.meteor_core_bell_giver.tooltip_despawn_meteor_core2"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	   RenderSystem.setShaderColor(1, 1, 1, 1);
	   RenderSystem.enableBlend();
	   RenderSystem.defaultBlendFunc();
	   guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	   RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; closing through the player closes the menu too, and returning
		// true skips the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -12829636 is opaque dark grey 0xFF3C3C3C; the lines at y 70 and 80 use -6710887, the
		// lighter grey 0xFF999999.
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.meteor_core_bell_giver.label_the_meteors_core_manifest"), 15, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.meteor_core_bell_giver.label_claiming_will_replace_your_actu"), 24, 70, -6710887, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.resonances.meteor_core_bell_giver.label_your_actual_bell"), 30, 80, -6710887, false);
		// Recomputed from the player on every frame.
		guiGraphics.drawString(this.font, DetectMeteorResonanceProcedure.execute(entity), 51, 34, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// leftPos and topPos are valid here because super.init ran first; the callback sends the
		// id to the server and also runs the handler locally.
		button_claim = Button.builder(Component.translatable("gui.resonances.meteor_core_bell_giver.button_claim"), e -> {
			PacketDistributor.sendToServer(new MeteorCoreBellGiverButtonMessage(0, x, y, z));
			MeteorCoreBellGiverButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 60, this.topPos + 97, 51, 20).build();
		guistate.put("button:button_claim", button_claim);
		this.addRenderableWidget(button_claim);
		button_discard = Button.builder(Component.translatable("gui.resonances.meteor_core_bell_giver.button_discard"), e -> {
			PacketDistributor.sendToServer(new MeteorCoreBellGiverButtonMessage(1, x, y, z));
			MeteorCoreBellGiverButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 55, this.topPos + 119, 61, 20).build();
		guistate.put("button:button_discard", button_discard);
		this.addRenderableWidget(button_discard);
		// Both sprite entries use the same file, and renderWidget blits it as a plain 16 by 16
		// texture rather than an atlas sprite.
		imagebutton_equis = new ImageButton(this.leftPos + 155, this.topPos + 5, 16, 16, new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/equis.png"), ResourceLocation.parse("resonances:textures/screens/equis.png")), e -> {
			PacketDistributor.sendToServer(new MeteorCoreBellGiverButtonMessage(2, x, y, z));
			MeteorCoreBellGiverButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_equis", imagebutton_equis);
		this.addRenderableWidget(imagebutton_equis);
	}
}
