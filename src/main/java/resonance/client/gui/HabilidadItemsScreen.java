/*
 * Draws a 176×190 container screen for HabilidadItemsMenu: a fixed background, a green check when
 * UiCehckTieneHabilidadProcedure returns true for the player, two image buttons, and text blocks
 * chosen each frame by RunItBackInfoProcedure and WindUpInfoProcedure. The world, block
 * coordinates and player are taken from the menu at construction. The button handlers reuse them
 * to send a HabilidadItemsButtonMessage with id 0 or 1 to the server and to run the same action
 * locally. Both buttons are also stored in the static guistate map that is shared with the menu.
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

import resonance.ResonancesMod;
import resonance.network.HabilidadItemsButtonMessage;
import resonance.procedures.RunItBackInfoProcedure;
import resonance.procedures.UiCehckTieneHabilidadProcedure;
import resonance.procedures.WindUpInfoProcedure;
import resonance.world.inventory.HabilidadItemsMenu;

public class HabilidadItemsScreen extends AbstractContainerScreen<HabilidadItemsMenu> {

    /**
     * Static map owned by HabilidadItemsMenu; init stores each button under a "button:" key, so
     * reopening the screen overwrites the earlier entries.
     */
    private static final HashMap<String, Object> guistate = HabilidadItemsMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    ImageButton imagebutton_botonbase;
    ImageButton imagebutton_boton2sinapretar;

    /**
     * imageWidth and imageHeight must be set here, before init, because
     * AbstractContainerScreen.init centres the panel from them: on a 427-pixel-wide window leftPos
     * is (427 - 176) / 2 = 125.
     */
    public HabilidadItemsScreen(HabilidadItemsMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.imageWidth = 176;
        this.imageHeight = 190;
    }

    private static final ResourceLocation texture = ResourceLocation.parse(
            "resonances:textures/screens/habilidad_items.png");

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters: background first, then super.render draws renderBg, widgets, slots and
        // renderLabels, and the tooltip comes last so it sits on top.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Resets the tint to opaque white and enables blending so texture alpha is honoured;
        // blending is turned off again at the end so later draws are unaffected.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The texture size passed equals the draw size, so the 176×190 image maps one to one.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
                this.imageHeight);
        // The 16×16 check sits at x 38, just right of the first button, which spans x 14 to 34.
        if (UiCehckTieneHabilidadProcedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("resonances:textures/screens/checkverde.png"),
                    this.leftPos + 38, this.topPos + 28, 0, 0, 16, 16, 16, 16);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // 256 is GLFW's Escape key code; the container is closed through the player instead of
        // only dismissing the screen.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    public void containerTick() {
        super.containerTick();
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Coordinates are relative to leftPos and topPos, since AbstractContainerScreen translates
        // before calling renderLabels; the trailing false disables the text shadow.
        guiGraphics.drawString(this.font,
                Component.translatable("gui.resonances.habilidad_items.label_pon_un_objecto_que_se_tenga_habi"), 22, 10,
                -12829636, false);
        // The procedure is called again for each of the five lines, every frame.
        if (RunItBackInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font, Component.translatable("gui.resonances.habilidad_items.label_run_it_back"), 5, 73, -39373, false);
        if (RunItBackInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font,
                    Component.translatable("gui.resonances.habilidad_items.label_marcas_un_punto_dandote_inmunid"), 73,
                    73, -12829636, false);
        if (RunItBackInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font,
                    Component.translatable("gui.resonances.habilidad_items.label_aguantas_3_golpes_sin_recibir_da"), 5, 83
                    , -12829636, false);
        if (RunItBackInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font,
                    Component.translatable("gui.resonances.habilidad_items.label_viene_la_muerte"), 5, 93, -26317, false);
        if (RunItBackInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font,
                    Component.translatable("gui.resonances.habilidad_items.label_pre"), 130, 82, -26317, false);
        // The WindUp lines reuse rows 73, 82 and 93 of the RunItBack block, so both blocks occupy
        // the same area of the panel.
        if (WindUpInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font, Component.translatable("gui.resonances.habilidad_items.label_wind_up"), 5, 73, -3342337, false);
        if (WindUpInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font, Component.translatable("gui.resonances.habilidad_items.label_cargas_un_golpe_tan_poderoso_que"), 45, 73, -12829636, false);
        if (WindUpInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font, Component.translatable("gui.resonances.habilidad_items.label_poderoso_que_manda_volar_a_tus"), 5, 82, -12829636, false);
        if (WindUpInfoProcedure.execute(entity))
            guiGraphics.drawString(this.font, Component.translatable("gui.resonances.habilidad_items.label_insta_kill_con_25_de_hp"), 5, 93, -3342337, false);
    }

    @Override
    public void init() {
        // super.init must run first, because it computes leftPos and topPos, and both buttons are
        // placed from them.
        super.init();
        // On click, button id 0 and the menu coordinates go to the server, then handleButtonAction
        // runs on this side with the same arguments.
        this.imagebutton_botonbase = new ImageButton(this.leftPos + 14, this.topPos + 28, 20, 20,
                new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/atlas/imagebutton_botonbase.png"), ResourceLocation.parse("resonances:textures/screens/atlas/imagebutton_botonbase.png")), e -> {
            PacketDistributor.sendToServer(new HabilidadItemsButtonMessage(0, x, y, z));
            HabilidadItemsButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                // The sprite file is 20 wide and 40 tall with two stacked 20×20 frames: hovered or
                // focused draws v = 20, otherwise v = 0. Both WidgetSprites entries name the same
                // file.
                guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 20 : 0, width, height, width, 40);
            }
        };
        guistate.put("button:imagebutton_botonbase", imagebutton_botonbase);
        this.addRenderableWidget(imagebutton_botonbase);
        // Same as the first button, but at x 132 and with id 1.
        this.imagebutton_boton2sinapretar = new ImageButton(this.leftPos + 132, this.topPos + 28, 20, 20,
                new WidgetSprites(ResourceLocation.parse("resonances:textures/screens/atlas/imagebutton_boton2sinapretar.png"), ResourceLocation.parse("resonances:textures/screens/atlas/imagebutton_boton2sinapretar.png")), e -> {
            PacketDistributor.sendToServer(new HabilidadItemsButtonMessage(1, x, y, z));
            HabilidadItemsButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 20 : 0, width, height, width, 40);
            }
        };
        guistate.put("button:imagebutton_boton2sinapretar", imagebutton_boton2sinapretar);
        this.addRenderableWidget(imagebutton_boton2sinapretar);
    }
}
