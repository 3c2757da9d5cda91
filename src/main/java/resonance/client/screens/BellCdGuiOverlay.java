/*
 * Draws a client HUD overlay every frame: small icons and two text bars in the bottom-left corner,
 * each shown only when its procedure returns true for the local player or world. The handler reads
 * the player, switches to alpha blending with no depth, issues every blit and string in a fixed
 * order, then restores render state. Images drawn later cover earlier ones where they overlap, and
 * the two strings come last so they sit on top of their bars.
 */
package resonance.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

import resonance.procedures.BcCdTextoProcedure;
import resonance.procedures.BellCdGuiDisplayOverlayIngameProcedure;
import resonance.procedures.BellCdMenuProcedure;
import resonance.procedures.DoubleSongLogoProcedure;
import resonance.procedures.ResonanceRegisterProcedure;
import resonance.procedures.ResonanceTypeLegendaryBellProcedure;
import resonance.procedures.ResonanceTypeNoneProcedure;
import resonance.procedures.ResonanceTypeResonanceProcedure;
import resonance.procedures.ResonancseLogoCorruptedProcedure;
import resonance.procedures.ResonancseLogoNormalProcedure;
import resonance.procedures.ResonancseLogoStrongProcedure;
import resonance.procedures.ResonancseLogoWeakProcedure;
import resonance.procedures.VariationLogo1Procedure;
import resonance.procedures.VariationLogo2Procedure;
import resonance.procedures.VariationLogo3Procedure;
import resonance.procedures.VariationLogo4Procedure;

@EventBusSubscriber(value = Dist.CLIENT)
public class BellCdGuiOverlay {
	/**
	 * HIGH priority on the Pre event runs this ahead of normal-priority handlers and before the
	 * vanilla GUI layers of the frame, which draw after it.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Every y position below is measured from guiHeight, the scaled screen height, so the
		// overlay stays pinned to the bottom edge at any window size.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// With no local player, world stays null and the coordinates stay zero, and the procedures
		// are still called with those values.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		// Depth test and depth writes are off, so these flat images neither hide nor are hidden
		// through the depth buffer; both are turned back on at the end.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::getPositionTexShader);
		// Color blends by source alpha, while the alpha channel takes the source alpha unchanged
		// (ONE, ZERO).
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The four point icons share one 16x16 slot at x = -1, y = h - 35; with h = 240 it covers
		// rows 205 to 220. If several procedures return true, the one drawn last shows.
		if (ResonancseLogoWeakProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/weakpoint.png"), -1 + 0,
					h - 35 + 0, 0, 0, 16, 16, 16, 16);
		if (ResonancseLogoNormalProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/normalpoint.png"), -1 + 0,
					h - 35 + 0, 0, 0, 16, 16, 16, 16);
		if (ResonancseLogoStrongProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/strongpoint.png"), -1 + 0,
					h - 35 + 0, 0, 0, 16, 16, 16, 16);
		if (ResonancseLogoCorruptedProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/corruptedpoint.png"), -1 + 0,
					h - 35 + 0, 0, 0, 16, 16, 16, 16);
		// Blit arguments are position, texture offset 0,0, drawn size, then full texture size;
		// since drawn size equals texture size, each image is drawn whole with no scaling.
		if (VariationLogo2Procedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/variation2.png"), 32 + 0,
					h - 37 + 0, 0, 0, 16, 16, 16, 16);
		if (VariationLogo4Procedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/variation4.png"), 29 + 0,
					h - 38 + 0, 0, 0, 16, 16, 16, 16);
		if (DoubleSongLogoProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/x2songfrangmentlogo.png"),
					47 + 0, h - 37 + 0, 0, 0, 17, 17, 17, 17);
		if (ResonanceTypeNoneProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/nobelllogo.png"), 14 + 0,
					h - 37 + 0, 0, 0, 16, 16, 16, 16);
		if (ResonanceTypeResonanceProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/normalbelllogo.png"), 14 + 0,
					h - 37 + 0, 0, 0, 16, 16, 16, 16);
		if (ResonanceTypeLegendaryBellProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/legendarypoint.png"), 14 + 0,
					h - 37 + 0, 0, 0, 16, 16, 16, 16);
		// A 150x10 bar on the bottom edge, rows h - 10 to h - 1, underneath the text drawn later
		// under the same condition.
		if (BellCdMenuProcedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/frame5.png"), 0 + 0, h - 10 + 0,
					0, 0, 150, 10, 150, 10);
		// A 128x10 bar at h - 21, one row above the first; its condition takes only the world, not
		// the player.
		if (BellCdGuiDisplayOverlayIngameProcedure.execute(world))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/framebell.png"), 0 + 0, h - 21 + 0,
					0, 0, 128, 10, 128, 10);
		if (VariationLogo1Procedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/variation1.png"), 31 + 0,
					h - 37 + 0, 0, 0, 16, 16, 16, 16);
		if (VariationLogo3Procedure.execute(world, entity))
			event.getGuiGraphics().blit(ResourceLocation.parse("resonances:textures/screens/variation3.png"), 32 + 0,
					h - 37 + 0, 0, 0, 16, 16, 16, 16);
		// Text is drawn at x = 2 inside each bar with no shadow; -26113 is the ARGB value
		// 0xFFFF99FF, and -1 is opaque white.
		if (BellCdMenuProcedure.execute(world, entity))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font,
					BcCdTextoProcedure.execute(entity), 2, h - 10, -26113, false);
		if (BellCdGuiDisplayOverlayIngameProcedure.execute(world))
			event.getGuiGraphics().drawString(Minecraft.getInstance().font,
					ResonanceRegisterProcedure.execute(entity), 2, h - 20, -1, false);
		// Puts depth, blending and shader color back to defaults so rendering after this handler
		// starts from normal state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
