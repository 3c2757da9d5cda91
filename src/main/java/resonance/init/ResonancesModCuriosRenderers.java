/*
 * Sets up client-side drawing for worn bell and amulet items. The first handler tells the game how
 * to build the geometry for each model layer key. The second gives each item a renderer factory so
 * Curios can draw the item on whoever wears it. The class-level subscriber annotation puts both
 * static handlers on the mod event bus and limits them to the physical client. Layer keys and item
 * keys line up by name, so every item given a renderer in clientSetup has a layer key of the same
 * name in registerLayers. The model class or renderer class behind a key can be shared with other
 * keys, or named unlike the key.
 */
package resonance.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import resonance.client.model.Modelbellunoreentidad;
import resonance.client.model.Modelbloodlessjewelywider;
import resonance.client.model.Modelcampanacincoentity;
import resonance.client.model.Modelcampanadosentidad;
import resonance.client.model.Modelcampanapaybackentity;
import resonance.client.model.Modelcampanaportal_entity;
import resonance.client.model.Modelcampanaseisentityalt;
import resonance.client.model.Modelcampanashardbox_entity;
import resonance.client.model.Modelcampanatresentity;
import resonance.client.model.Modelcrazyslotentity;
import resonance.client.model.Modelflightcampana;
import resonance.client.model.Modelpreservationentity;
import resonance.client.model.Modelrepulsionbell_entity;
import resonance.client.model.Modelresonancechamberentity;
import resonance.client.model.Modelresurection_entity;
import resonance.client.model.Modelsacredfieldbell_entity;
import resonance.client.model.Modelsigthtravelbell;
import resonance.client.model.Modelskeletonkeyresonancemodel;
import resonance.client.model.Modelsmitenewentity;
import resonance.client.model.Modeltoppopcampanaentity;
import resonance.client.renderer.Bell1Renderer;
import resonance.client.renderer.BellPortalsRenderer;
import resonance.client.renderer.BellSacredRenderer;
import resonance.client.renderer.BeserkerBellRenderer;
import resonance.client.renderer.BloodlessamuletRenderer;
import resonance.client.renderer.BloodlordAmuletRenderer;
import resonance.client.renderer.CrazySlotsBellRenderer;
import resonance.client.renderer.DimensionalTV1Renderer;
import resonance.client.renderer.DimensionalTV2Renderer;
import resonance.client.renderer.DimensionalTV3Renderer;
import resonance.client.renderer.DimensionalTV4Renderer;
import resonance.client.renderer.DimensionalTV5Renderer;
import resonance.client.renderer.DimensionalTV6Renderer;
import resonance.client.renderer.FlightResonanceRenderer;
import resonance.client.renderer.FlightV1Renderer;
import resonance.client.renderer.FlightV2Renderer;
import resonance.client.renderer.KamuiBell1Renderer;
import resonance.client.renderer.PaybackBellRenderer;
import resonance.client.renderer.PaybackV1Renderer;
import resonance.client.renderer.PaybackV2Renderer;
import resonance.client.renderer.PaybackV3Renderer;
import resonance.client.renderer.PortalV1Renderer;
import resonance.client.renderer.PortalV2Renderer;
import resonance.client.renderer.PortalV3Renderer;
import resonance.client.renderer.PortalV4Renderer;
import resonance.client.renderer.PortalV5Renderer;
import resonance.client.renderer.PreservationRenderer;
import resonance.client.renderer.ReaperBell1Renderer;
import resonance.client.renderer.ReaperV1Renderer;
import resonance.client.renderer.ReaperV2Renderer;
import resonance.client.renderer.ReaperV3Renderer;
import resonance.client.renderer.ReaperV4Renderer;
import resonance.client.renderer.ReaperV5Renderer;
import resonance.client.renderer.RepulsionBellRenderer;
import resonance.client.renderer.ResonanceChamberItemRenderer;
import resonance.client.renderer.ResurectV1Renderer;
import resonance.client.renderer.ResurectV2Renderer;
import resonance.client.renderer.ResurectV3Renderer;
import resonance.client.renderer.ResurectionBellRenderer;
import resonance.client.renderer.RunItBackV1Renderer;
import resonance.client.renderer.RunItBackV2Renderer;
import resonance.client.renderer.RunItBackV3Renderer;
import resonance.client.renderer.RunItBackV4Renderer;
import resonance.client.renderer.RunItBackV5Renderer;
import resonance.client.renderer.SacredBellV1Renderer;
import resonance.client.renderer.SacredBellV2Renderer;
import resonance.client.renderer.SacredBellV3Renderer;
import resonance.client.renderer.SacredBellV4Renderer;
import resonance.client.renderer.SacredBellV5Renderer;
import resonance.client.renderer.ShardBowBellRenderer;
import resonance.client.renderer.ShardBowV1Renderer;
import resonance.client.renderer.ShardBowV2Renderer;
import resonance.client.renderer.ShardBowV3Renderer;
import resonance.client.renderer.ShardBowV4Renderer;
import resonance.client.renderer.SightTravelResonanceV0Renderer;
import resonance.client.renderer.SightTravelV1Renderer;
import resonance.client.renderer.SkeletonkeyBellRenderer;
import resonance.client.renderer.SmiteV1Renderer;
import resonance.client.renderer.SmiteV2Renderer;
import resonance.client.renderer.SmokeScreenBell1Renderer;
import resonance.client.renderer.SmokeScreenV1Renderer;
import resonance.client.renderer.SmokeScreenV2Renderer;
import resonance.client.renderer.SmokeScreenV3Renderer;
import resonance.client.renderer.SmokeScreenV4Renderer;
import resonance.client.renderer.SquallV1Renderer;
import resonance.client.renderer.TPBell1Renderer;
import resonance.client.renderer.ThunderBellRenderer;
import resonance.client.renderer.TopPopBellRenderer;
import resonance.client.renderer.TopPopBellV2Renderer;
import resonance.client.renderer.TopPopBellv3Renderer;
import resonance.client.renderer.TpBellV1Renderer;
import resonance.client.renderer.TpBellV2Renderer;
import resonance.client.renderer.TpBellV3Renderer;
import resonance.client.renderer.WBell1Renderer;
import resonance.client.renderer.WindUpV1Renderer;
import resonance.client.renderer.WindUpV2Renderer;
import resonance.client.renderer.WindUpV3Renderer;
import resonance.client.renderer.WindUpV4Renderer;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

// Registra los layers del modelo y las renderers de curios
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ResonancesModCuriosRenderers { 
	// Registra los layers del modelo
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		// Each call pairs a layer key with a method reference, not a built model. The game keeps
		// the supplier and calls createBodyLayer later, when it builds its layer definitions, so
		// no geometry is created inside this method. The first ten calls cover the base bells, and
		// their variant series follow after the blank line.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RUN_IT_BACK_RESONANCE,
				Modelbellunoreentidad::createBodyLayer);
		// Modelcampanadosentidad is used for W_BELL_1 here and again for all four WIND_UP variants
		// below, so editing its body layer reshapes five keys at once.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.W_BELL_1,
				Modelcampanadosentidad::createBodyLayer);
		// TELEPORTATION_RESONANCE and BLOOD_SCOURGE_RESONANCE on the next call take their geometry
		// from the same class. A change to Modelcampanatresentity.createBodyLayer therefore alters
		// both bells and every TP_BELL and REAPER variant as well.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TELEPORTATION_RESONANCE,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.BLOOD_SCOURGE_RESONANCE,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMOKE_SCREEN_BELL_1,
				Modelcampanacincoentity::createBodyLayer);
		// The model class carries the alt suffix, and the six DIMENSIONAL_TV keys below use this
		// same class, so seven keys share one shape.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TRAVEL_RESONANCE,
				Modelcampanaseisentityalt::createBodyLayer);
		// This family is spelled RESURECTION and RESURECT in its keys and in the item keys of
		// clientSetup, so searches have to use that spelling to find all of it.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RESURECTION_BELL,
				Modelresurection_entity::createBodyLayer);
		// BELL_PORTALS and the five PORTAL variants all build from Modelcampanaportal_entity.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.BELL_PORTALS, Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SACRED_FIELD_RESONANCE,
				Modelsacredfieldbell_entity::createBodyLayer);
		// Modelcampanashardbox_entity, spelled with shardbox, also backs SHARD_BOW_V_1 to
		// SHARD_BOW_V_4.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SHARD_BOW_BELL,
				Modelcampanashardbox_entity::createBodyLayer);

		// Variant keys reuse their base bell's model. For example, RUN_IT_BACK_V_3 gets the
		// Modelbellunoreentidad body layer, the same as RUN_IT_BACK_RESONANCE, so within this
		// method the variants differ only by key. Adding a variant takes a key in
		// ResonancesModLayerDefinitions, a call here, and an item line in clientSetup.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RUN_IT_BACK_V_1,
				Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RUN_IT_BACK_V_2,
				Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RUN_IT_BACK_V_3,
				Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RUN_IT_BACK_V_4,
				Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RUN_IT_BACK_V_5,
				Modelbellunoreentidad::createBodyLayer);
		// WIND_UP runs from V_1 to V_4, which is four keys against the five of RUN_IT_BACK, so
		// series lengths differ and can't be assumed.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.WIND_UP_V_1,
				Modelcampanadosentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.WIND_UP_V_2,
				Modelcampanadosentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.WIND_UP_V_3,
				Modelcampanadosentidad::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.WIND_UP_V_4,
				Modelcampanadosentidad::createBodyLayer);
		// The three TP_BELL variants follow the teleportation base and use Modelcampanatresentity.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TP_BELL_V_1,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TP_BELL_V_2,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TP_BELL_V_3,
				Modelcampanatresentity::createBodyLayer);
		// The five REAPER variants also use Modelcampanatresentity. Their base in this file is
		// BLOOD_SCOURGE_RESONANCE, not a key with REAPER in its name.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.REAPER_V_1,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.REAPER_V_2,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.REAPER_V_3,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.REAPER_V_4,
				Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.REAPER_V_5,
				Modelcampanatresentity::createBodyLayer);
		// SMOKE_SCREEN_V_1 to V_4 use Modelcampanacincoentity, the same model as
		// SMOKE_SCREEN_BELL_1.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMOKE_SCREEN_V_1,
				Modelcampanacincoentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMOKE_SCREEN_V_2,
				Modelcampanacincoentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMOKE_SCREEN_V_3,
				Modelcampanacincoentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMOKE_SCREEN_V_4,
				Modelcampanacincoentity::createBodyLayer);
		// There are six DIMENSIONAL_TV keys, the longest series here. Their base key is
		// DIMENSIONAL_TRAVEL_RESONANCE.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TV_1,
				Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TV_2,
				Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TV_3,
				Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TV_4,
				Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TV_5,
				Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.DIMENSIONAL_TV_6,
				Modelcampanaseisentityalt::createBodyLayer);
		// Three RESURECT variants share the resurrection bell's model.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RESURECT_V_1,
				Modelresurection_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RESURECT_V_2,
				Modelresurection_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RESURECT_V_3,
				Modelresurection_entity::createBodyLayer);
		// PORTAL_V_1 to V_5 are the variants of BELL_PORTALS.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PORTAL_V_1,
				Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PORTAL_V_2,
				Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PORTAL_V_3,
				Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PORTAL_V_4,
				Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PORTAL_V_5,
				Modelcampanaportal_entity::createBodyLayer);
		// The five SACRED_BELL variants use Modelsacredfieldbell_entity, which THUNDER_BELL
		// further down also uses.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SACRED_BELL_V_1,
				Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SACRED_BELL_V_2,
				Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SACRED_BELL_V_3,
				Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SACRED_BELL_V_4,
				Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SACRED_BELL_V_5,
				Modelsacredfieldbell_entity::createBodyLayer);
		// Four SHARD_BOW variants close the block that mirrors the first ten base keys.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SHARD_BOW_V_1,
				Modelcampanashardbox_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SHARD_BOW_V_2,
				Modelcampanashardbox_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SHARD_BOW_V_3,
				Modelcampanashardbox_entity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SHARD_BOW_V_4,
				Modelcampanashardbox_entity::createBodyLayer);
		// Past this point, base keys and their variants are no longer grouped together. The three
		// PAYBACK variants come after SIGHT_TRAVEL_V_1 and SQUALL_V_1, and the two TOP_POP
		// variants come last.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PAYBACK_BELL,
				Modelcampanapaybackentity::createBodyLayer);
		// Modelcrazyslotentity is used only by CRAZY_SLOTS_BELL in this method.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.CRAZY_SLOTS_BELL,
				Modelcrazyslotentity::createBodyLayer);
		// The PRESERVATION key has no bell suffix, and the item key in clientSetup is spelled the
		// same way.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PRESERVATION, Modelpreservationentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.FLIGHT_RESONANCE,
				Modelflightcampana::createBodyLayer);
		// SQUALL_RESONANCE is built from Modelrepulsionbell_entity, and its item is drawn by
		// RepulsionBellRenderer, so searching for squall alone won't find its model or renderer.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SQUALL_RESONANCE,
				Modelrepulsionbell_entity::createBodyLayer);
		// Modelresonancechamberentity is used only by RESONANCE_CHAMBER_ITEM.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.RESONANCE_CHAMBER_ITEM,
				Modelresonancechamberentity::createBodyLayer);
		// FLIGHT_V_1 and FLIGHT_V_2 reuse Modelflightcampana from FLIGHT_RESONANCE.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.FLIGHT_V_1, Modelflightcampana::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.FLIGHT_V_2, Modelflightcampana::createBodyLayer);
		// BESERKER_BELL is not a flight variant by key, yet it shares Modelflightcampana, so
		// editing that model changes four keys.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.BESERKER_BELL, Modelflightcampana::createBodyLayer);
		// The base sight-travel key is numbered V_0, and the model class is spelled sigth.
		// SIGHT_TRAVEL_V_1 further down uses the same class.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SIGHT_TRAVEL_RESONANCE_V_0,
				Modelsigthtravelbell::createBodyLayer);
		// THUNDER_BELL borrows the sacred-field model, bringing the users of
		// Modelsacredfieldbell_entity to seven keys.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.THUNDER_BELL, Modelsacredfieldbell_entity::createBodyLayer);
		// The base TOP_POP_BELL key. Its two variants are registered at the very end of this
		// method.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TOP_POP_BELL, Modeltoppopcampanaentity::createBodyLayer);
		// Modelskeletonkeyresonancemodel serves only SKELETONKEY_BELL.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SKELETONKEY_BELL, Modelskeletonkeyresonancemodel::createBodyLayer);
		// Both amulet keys, on this line and the next, build from Modelbloodlessjewelywider, so
		// they share one shape.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.BLOODLESSAMULET, Modelbloodlessjewelywider::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.BLOODLORD_AMULET, Modelbloodlessjewelywider::createBodyLayer);

		// Smite has only the V_1 and V_2 keys and no base key in this method.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMITE_V_1, Modelsmitenewentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SMITE_V_2, Modelsmitenewentity::createBodyLayer);
		// SIGHT_TRAVEL_V_1 shares Modelsigthtravelbell with the V_0 key above.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SIGHT_TRAVEL_V_1, Modelsigthtravelbell::createBodyLayer);
		// SQUALL_V_1 uses the repulsion model, matching SQUALL_RESONANCE.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.SQUALL_V_1, Modelrepulsionbell_entity::createBodyLayer);
		// PAYBACK_V_1 to V_3 use Modelcampanapaybackentity, the same as PAYBACK_BELL.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PAYBACK_V_1, Modelcampanapaybackentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PAYBACK_V_2, Modelcampanapaybackentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.PAYBACK_V_3, Modelcampanapaybackentity::createBodyLayer);

		// The next key is written TOP_POP_BELLV_3, with no underscore before V, unlike this one.
		// The item key in clientSetup keeps that exact spelling.
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TOP_POP_BELL_V_2, Modeltoppopcampanaentity::createBodyLayer);
		evt.registerLayerDefinition(ResonancesModLayerDefinitions.TOP_POP_BELLV_3, Modeltoppopcampanaentity::createBodyLayer);


		
	}
	// Registra el renderer con curios
	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// The items are read with get() here because client setup comes after the items are
		// registered. Each renderer is passed as a constructor reference, so no renderer object is
		// built in this call. For example, the RUN_IT_BACK_RESONANCE item gets Bell1Renderer,
		// while the matching layer key above got Modelbellunoreentidad.
		CuriosRendererRegistry.register(ResonancesModItems.RUN_IT_BACK_RESONANCE.get(),
				Bell1Renderer::new);
		// The W_BELL_1 item is drawn by WBell1Renderer. Its WIND_UP variants get their own
		// renderer classes below.
		CuriosRendererRegistry.register(ResonancesModItems.W_BELL_1.get(),
				WBell1Renderer::new);
		// TELEPORTATION_RESONANCE maps to TPBell1Renderer, while its variants use the TpBell
		// casing, as in TpBellV1Renderer.
		CuriosRendererRegistry.register(ResonancesModItems.TELEPORTATION_RESONANCE.get(),
				TPBell1Renderer::new);
		// The BLOOD_SCOURGE_RESONANCE item uses ReaperBell1Renderer, which links it by name to the
		// REAPER_V variants.
		CuriosRendererRegistry.register(ResonancesModItems.BLOOD_SCOURGE_RESONANCE.get(),
				ReaperBell1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SMOKE_SCREEN_BELL_1.get(),
				SmokeScreenBell1Renderer::new);
		// DIMENSIONAL_TRAVEL_RESONANCE is drawn by KamuiBell1Renderer, while its six variants use
		// DimensionalTV renderer names.
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get(),
				KamuiBell1Renderer::new);
		// The resurrection base uses ResurectionBellRenderer, and its variants use ResurectV
		// names.
		CuriosRendererRegistry.register(ResonancesModItems.RESURECTION_BELL.get(),
				ResurectionBellRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.BELL_PORTALS.get(), BellPortalsRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SACRED_FIELD_RESONANCE.get(),
				BellSacredRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SHARD_BOW_BELL.get(), ShardBowBellRenderer::new);

		// Each variant gets its own renderer class even where its layer model is shared.
		// RUN_IT_BACK_V_1 to V_5 map one to one onto RunItBackV1Renderer to RunItBackV5Renderer,
		// and across these series the number in the item key always matches the one in the
		// renderer name.
		CuriosRendererRegistry.register(ResonancesModItems.RUN_IT_BACK_V_1.get(), RunItBackV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.RUN_IT_BACK_V_2.get(), RunItBackV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.RUN_IT_BACK_V_3.get(), RunItBackV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.RUN_IT_BACK_V_4.get(), RunItBackV4Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.RUN_IT_BACK_V_5.get(), RunItBackV5Renderer::new);
		// There are four WIND_UP renderers, matching the four WIND_UP layer keys.
		CuriosRendererRegistry.register(ResonancesModItems.WIND_UP_V_1.get(), WindUpV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.WIND_UP_V_2.get(), WindUpV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.WIND_UP_V_3.get(), WindUpV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.WIND_UP_V_4.get(), WindUpV4Renderer::new);
		// Three TP_BELL renderers, one per variant.
		CuriosRendererRegistry.register(ResonancesModItems.TP_BELL_V_1.get(), TpBellV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.TP_BELL_V_2.get(), TpBellV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.TP_BELL_V_3.get(), TpBellV3Renderer::new);
		// Five REAPER renderers, matching REAPER_V_1 to V_5 above.
		CuriosRendererRegistry.register(ResonancesModItems.REAPER_V_1.get(), ReaperV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.REAPER_V_2.get(), ReaperV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.REAPER_V_3.get(), ReaperV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.REAPER_V_4.get(), ReaperV4Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.REAPER_V_5.get(), ReaperV5Renderer::new);
		// Four SMOKE_SCREEN renderers.
		CuriosRendererRegistry.register(ResonancesModItems.SMOKE_SCREEN_V_1.get(), SmokeScreenV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SMOKE_SCREEN_V_2.get(), SmokeScreenV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SMOKE_SCREEN_V_3.get(), SmokeScreenV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SMOKE_SCREEN_V_4.get(), SmokeScreenV4Renderer::new);
		// Six DIMENSIONAL_TV renderers, the same count as their layer keys.
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TV_1.get(), DimensionalTV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TV_2.get(), DimensionalTV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TV_3.get(), DimensionalTV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TV_4.get(), DimensionalTV4Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TV_5.get(), DimensionalTV5Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.DIMENSIONAL_TV_6.get(), DimensionalTV6Renderer::new);
		// Three RESURECT renderers.
		CuriosRendererRegistry.register(ResonancesModItems.RESURECT_V_1.get(), ResurectV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.RESURECT_V_2.get(), ResurectV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.RESURECT_V_3.get(), ResurectV3Renderer::new);
		// Five PORTAL renderers.
		CuriosRendererRegistry.register(ResonancesModItems.PORTAL_V_1.get(), PortalV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PORTAL_V_2.get(), PortalV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PORTAL_V_3.get(), PortalV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PORTAL_V_4.get(), PortalV4Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PORTAL_V_5.get(), PortalV5Renderer::new);
		// Five SACRED_BELL renderers, each drawing geometry from the sacred-field model.
		CuriosRendererRegistry.register(ResonancesModItems.SACRED_BELL_V_1.get(), SacredBellV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SACRED_BELL_V_2.get(), SacredBellV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SACRED_BELL_V_3.get(), SacredBellV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SACRED_BELL_V_4.get(), SacredBellV4Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SACRED_BELL_V_5.get(), SacredBellV5Renderer::new);
		// Four SHARD_BOW renderers end the group of numbered series.
		CuriosRendererRegistry.register(ResonancesModItems.SHARD_BOW_V_1.get(), ShardBowV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SHARD_BOW_V_2.get(), ShardBowV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SHARD_BOW_V_3.get(), ShardBowV3Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SHARD_BOW_V_4.get(), ShardBowV4Renderer::new);
		// PaybackBellRenderer serves the base bell. PAYBACK_V_1 to V_3 are registered further
		// down.
		CuriosRendererRegistry.register(ResonancesModItems.PAYBACK_BELL.get(), PaybackBellRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.CRAZY_SLOTS_BELL.get(), CrazySlotsBellRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PRESERVATION.get(), PreservationRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.FLIGHT_RESONANCE.get(), FlightResonanceRenderer::new);
		// The squall item is drawn by RepulsionBellRenderer, the same repulsion name its layer
		// model carries.
		CuriosRendererRegistry.register(ResonancesModItems.SQUALL_RESONANCE.get(), RepulsionBellRenderer::new);
		// The chamber item has its own renderer, and its layer key RESONANCE_CHAMBER_ITEM ends in
		// ITEM, like the item key.
		CuriosRendererRegistry.register(ResonancesModItems.RESONANCE_CHAMBER_ITEM.get(),
				ResonanceChamberItemRenderer::new);
		// FlightV1Renderer and FlightV2Renderer follow the FLIGHT_RESONANCE base.
		CuriosRendererRegistry.register(ResonancesModItems.FLIGHT_V_1.get(), FlightV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.FLIGHT_V_2.get(), FlightV2Renderer::new);
		// BESERKER_BELL has its own renderer, though its layer reuses the flight model.
		CuriosRendererRegistry.register(ResonancesModItems.BESERKER_BELL.get(), BeserkerBellRenderer::new);
		// The V_0 sight-travel item is drawn by SightTravelResonanceV0Renderer, and the V_1 item
		// further down by SightTravelV1Renderer.
		CuriosRendererRegistry.register(ResonancesModItems.SIGHT_TRAVEL_RESONANCE_V_0.get(),
				SightTravelResonanceV0Renderer::new);
		// ThunderBellRenderer serves the thunder item, whose layer key reuses the sacred-field
		// model.
		CuriosRendererRegistry.register(ResonancesModItems.THUNDER_BELL.get(), ThunderBellRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.TOP_POP_BELL.get(), TopPopBellRenderer::new);
		// SKELETONKEY_BELL maps to SkeletonkeyBellRenderer, with the same lowercase k.
		CuriosRendererRegistry.register(ResonancesModItems.SKELETONKEY_BELL.get(), SkeletonkeyBellRenderer::new);
		// The two amulets get separate renderers on this line and the next, although both layer
		// keys share one model.
		CuriosRendererRegistry.register(ResonancesModItems.BLOODLESSAMULET.get(), BloodlessamuletRenderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.BLOODLORD_AMULET.get(), BloodlordAmuletRenderer::new);

		// Only two smite renderers exist, matching SMITE_V_1 and SMITE_V_2 with no base item.
		CuriosRendererRegistry.register(ResonancesModItems.SMITE_V_1.get(), SmiteV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SMITE_V_2.get(), SmiteV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.SIGHT_TRAVEL_V_1.get(), SightTravelV1Renderer::new);
		// SQUALL_V_1 gets SquallV1Renderer, while its base item uses RepulsionBellRenderer.
		CuriosRendererRegistry.register(ResonancesModItems.SQUALL_V_1.get(), SquallV1Renderer::new);
		// PAYBACK_V_1 to V_3 map to PaybackV1Renderer to PaybackV3Renderer.
		CuriosRendererRegistry.register(ResonancesModItems.PAYBACK_V_1.get(), PaybackV1Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PAYBACK_V_2.get(), PaybackV2Renderer::new);
		CuriosRendererRegistry.register(ResonancesModItems.PAYBACK_V_3.get(), PaybackV3Renderer::new);
		// TOP_POP_BELL_V_2 maps to TopPopBellV2Renderer with a capital V.
		CuriosRendererRegistry.register(ResonancesModItems.TOP_POP_BELL_V_2.get(), TopPopBellV2Renderer::new);
		// TOP_POP_BELLV_3 maps to TopPopBellv3Renderer with a lowercase v, so key and class
		// spellings have to be copied exactly.
		CuriosRendererRegistry.register(ResonancesModItems.TOP_POP_BELLV_3.get(), TopPopBellv3Renderer::new);



	}
}
