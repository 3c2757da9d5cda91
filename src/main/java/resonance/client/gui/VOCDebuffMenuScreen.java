/*
 * Shows the debuff configuration screen for a VOCDebuffMenuMenu: a 200x200 background, seven
 * labelled rows, and one 16x16 image button per row. Clicking a button sends a
 * VOCDebuffMenuButtonMessage with the row index 0 to 6 and the menu's x, y, z to the server, and
 * also runs the same handler on the client. Each frame, renderBg asks the seven ChechProc
 * procedures for their state and draws a check mark beside every row whose procedure returns true.
 * Hovering fixed rectangles shows translated tooltips, and the buttons are published into the
 * menu's static guistate map each time init runs.
 */
package resonance.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import resonance.network.VOCDebuffMenuButtonMessage;
import resonance.procedures.ChechProc1Procedure;
import resonance.procedures.ChechProc2Procedure;
import resonance.procedures.ChechProc3Procedure;
import resonance.procedures.ChechProc4Procedure;
import resonance.procedures.ChechProc5Procedure;
import resonance.procedures.ChechProc6Procedure;
import resonance.procedures.ChechProc7Procedure;
import resonance.world.inventory.VOCDebuffMenuMenu;

public class VOCDebuffMenuScreen extends AbstractContainerScreen<VOCDebuffMenuMenu> {
	/**
	 * Refers to the same map object as VOCDebuffMenuMenu.guistate, so buttons put here are visible
	 * through the menu class, and entries from an earlier init are overwritten rather than
	 * duplicated.
	 */
	private final static HashMap<String, Object> guistate = VOCDebuffMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu at construction; the button lambdas send these values with
	 * every click.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Button fields are reassigned on every init call, so they always hold the widgets currently
	 * added to the screen.
	 */
	ImageButton imagebutton_a_puntito1;
	ImageButton imagebutton_a_puntito11;
	ImageButton imagebutton_a_puntito12;
	ImageButton imagebutton_a_puntito13;
	ImageButton imagebutton_a_puntito14;
	ImageButton imagebutton_a_puntito15;
	ImageButton imagebutton_a_puntito16;

	public VOCDebuffMenuScreen(VOCDebuffMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init runs, so the centring done in super.init uses 200 for both leftPos and
		// topPos, and every offset below is measured inside this 200x200 area.
		this.imageWidth = 200;
		this.imageHeight = 200;
	}

	/**
	 * Parsed once and shared by all instances; unlike the check and button textures, which are
	 * parsed again on each frame or each init.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("resonances:textures/screens/voc_debuff_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background is dimmed first, then super.render draws renderBg, the
		// widgets and the labels, and the tooltips come last so they appear on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Handles the vanilla slot tooltip; the custom hover checks after it draw later, so they
		// cover it if both show.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Seven 24-pixel-wide hover boxes lie side by side along y 133 to 157, starting at x 24.
		// The comparisons are strict, so a shared edge such as mouseX equal to leftPos + 48 falls
		// in neither neighbouring box. For example, mouseX = leftPos + 30 and mouseY = topPos +
		// 140 matches only this first box. Each check is independent, so more than one tooltip can
		// draw in the same frame.
		if (mouseX > leftPos + 24 && mouseX < leftPos + 48 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a"), mouseX, mouseY);
		if (mouseX > leftPos + 48 && mouseX < leftPos + 72 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a1"), mouseX, mouseY);
		if (mouseX > leftPos + 72 && mouseX < leftPos + 96 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a2"), mouseX, mouseY);
		if (mouseX > leftPos + 96 && mouseX < leftPos + 120 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a3"), mouseX, mouseY);
		if (mouseX > leftPos + 120 && mouseX < leftPos + 144 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a4"), mouseX, mouseY);
		if (mouseX > leftPos + 144 && mouseX < leftPos + 168 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a5"), mouseX, mouseY);
		if (mouseX > leftPos + 168 && mouseX < leftPos + 192 && mouseY > topPos + 133 && mouseY < topPos + 157)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_punishes_the_player_every_uses_a6"), mouseX, mouseY);
		// This box spans x 26 to 50 and y 115 to 139, which is a different size and position from
		// the row of seven above.
		if (mouseX > leftPos + 26 && mouseX < leftPos + 50 && mouseY > topPos + 115 && mouseY < topPos + 139)
			guiGraphics.renderTooltip(font, Component.translatable("gui.resonances.voc_debuff_menu.tooltip_makes_resonance_cooldown_50_lon"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so the texture's alpha is
		// respected; blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole background image once, using the full 200x200 texture size as both the
		// drawn area and the source size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Each check is evaluated every frame against the client world, so a change in the
		// procedure's result shows up on the next frame without reopening the screen. The marks
		// sit at x 192 or 193, near the right edge of the 200-pixel panel.
		if (ChechProc1Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 192, this.topPos + 29, 0, 0, 16, 16, 16, 16);
		if (ChechProc2Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 193, this.topPos + 47, 0, 0, 16, 16, 16, 16);
		// The mark at y 63 comes from ChechProc4, and the one at y 84 from ChechProc3, so the
		// procedure numbers do not follow the row order from top to bottom.
		if (ChechProc4Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 192, this.topPos + 63, 0, 0, 16, 16, 16, 16);
		if (ChechProc3Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 192, this.topPos + 84, 0, 0, 16, 16, 16, 16);
		if (ChechProc5Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 192, this.topPos + 101, 0, 0, 16, 16, 16, 16);
		if (ChechProc6Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 192, this.topPos + 119, 0, 0, 16, 16, 16, 16);
		if (ChechProc7Procedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"), this.leftPos + 192, this.topPos + 137, 0, 0, 16, 16, 16, 16);

		// Restores the blend state so that drawing done after renderBg does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			this.minecraft.player.closeContainer();
			// Returning true consumes the key, so super.keyPressed never sees it and does not
			// close the screen a second time.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos, because the container screen
		// translates the pose before calling renderLabels. The colours are packed ARGB values with
		// full alpha, which is why they are negative. The final false turns off the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_vow_of_corruption"), 54, 6, -3407872, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_debuff_configuration"), 45, 15, -16777216, false);
		// The seven option labels step down by 18 pixels, from y 33 to 141, and line up with the
		// button and check-mark rows. Their x offsets vary to place each label text.
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_reduce_max_health"), 54, 33, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_reduce_movement_speed"), 45, 51, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_reduce_attack_speed"), 51, 69, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_reduce_damage"), 63, 87, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_disable_resonance"), 54, 105, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_more_resonce_cooldown"), 45, 123, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.resonances.voc_debuff_menu.label_punish_user_for_using_resonance"), 27, 141, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first because it computes leftPos and topPos, which every button position below
		// depends on.
		super.init();
		// Each button is 16x16 and uses the a_puntito1 and a_puntito sprites. Its lambda captures
		// the screen's x, y, z fields, not the renderWidget parameters that share those names.
		imagebutton_a_puntito1 = new ImageButton(this.leftPos + 37, this.topPos + 30, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			// The index sent here is the only thing that tells the handler which row was clicked;
			// rows are numbered 0 to 6 from top to bottom.
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(0, x, y, z));
			// Runs the same action on the client immediately, alongside the packet sent to the
			// server, passing the player taken from the menu.
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				// Picks a sprite from the button's active and hovered or focused state, and draws
				// it as a standalone 16x16 texture at the widget's own position instead of using
				// the passed x and y.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Stored under a key built from the field name, so other code can look the button up in
		// the shared map.
		guistate.put("button:imagebutton_a_puntito1", imagebutton_a_puntito1);
		this.addRenderableWidget(imagebutton_a_puntito1);
		imagebutton_a_puntito11 = new ImageButton(this.leftPos + 29, this.topPos + 48, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(1, x, y, z));
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a_puntito11", imagebutton_a_puntito11);
		this.addRenderableWidget(imagebutton_a_puntito11);
		imagebutton_a_puntito12 = new ImageButton(this.leftPos + 36, this.topPos + 66, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(2, x, y, z));
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a_puntito12", imagebutton_a_puntito12);
		this.addRenderableWidget(imagebutton_a_puntito12);
		imagebutton_a_puntito13 = new ImageButton(this.leftPos + 47, this.topPos + 84, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(3, x, y, z));
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a_puntito13", imagebutton_a_puntito13);
		this.addRenderableWidget(imagebutton_a_puntito13);
		imagebutton_a_puntito14 = new ImageButton(this.leftPos + 39, this.topPos + 102, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(4, x, y, z));
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a_puntito14", imagebutton_a_puntito14);
		this.addRenderableWidget(imagebutton_a_puntito14);
		imagebutton_a_puntito15 = new ImageButton(this.leftPos + 30, this.topPos + 120, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(5, x, y, z));
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a_puntito15", imagebutton_a_puntito15);
		this.addRenderableWidget(imagebutton_a_puntito15);
		// The last row's button sits further left, at x 12, leaving room for its longer label that
		// starts at x 27.
		imagebutton_a_puntito16 = new ImageButton(this.leftPos + 12, this.topPos + 138, 16, 16,

				new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/a_puntito1.png"), ResourceLocation.parse("resonances:textures/screens/a_puntito.png")), e -> {
			PacketDistributor.sendToServer(new VOCDebuffMenuButtonMessage(6, x, y, z));
			VOCDebuffMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_a_puntito16", imagebutton_a_puntito16);
		// Only after this call is the button drawn and clickable; the guistate entry alone does
		// not put it on screen.
		this.addRenderableWidget(imagebutton_a_puntito16);
	}
}
