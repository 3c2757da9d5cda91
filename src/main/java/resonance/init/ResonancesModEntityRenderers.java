/*
 * Tells the client how to draw this mod's entity types: when the renderer registration event
 * fires, one handler pairs entity types from ResonancesModEntities with renderer factories. Most
 * pairs use a renderer class from resonance.client.renderer, while a handful of projectile and
 * hitbox types reuse the vanilla ThrownItemRenderer. The factories are only stored here, and the
 * game calls them later with a renderer context whenever it builds its entity renderers. Entity
 * types are read through .get() inside the handler, so they must already be registered by the time
 * the event runs.
 */
package resonance.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import resonance.client.renderer.AstralKhightRenderer;
import resonance.client.renderer.AstralKnightProjectileRenderer;
import resonance.client.renderer.AstralMeteorRenderer;
import resonance.client.renderer.AstralProjectileRenderer;
import resonance.client.renderer.AuraTeleportationRenderer;
import resonance.client.renderer.BellAuraDrownedRenderer;
import resonance.client.renderer.BellAuraRenderer;
import resonance.client.renderer.BellAuraVowRenderer;
import resonance.client.renderer.BellauraCorruptRenderer;
import resonance.client.renderer.BellauraLegendaryRenderer;
import resonance.client.renderer.BigPreservationRenderer;
import resonance.client.renderer.CorruptedSacredAuraRenderer;
import resonance.client.renderer.DrownedMark1Renderer;
import resonance.client.renderer.DrownedMark2Renderer;
import resonance.client.renderer.DrownedMark3Renderer;
import resonance.client.renderer.DrownedMark4Renderer;
import resonance.client.renderer.DrownedMark5Renderer;
import resonance.client.renderer.DrownedMark6Renderer;
import resonance.client.renderer.FlightHitboxRenderer;
import resonance.client.renderer.GlobalWaypointRenderer;
import resonance.client.renderer.KamoiPortalOutPermanentRenderer;
import resonance.client.renderer.KamoiPortalOutRenderer;
import resonance.client.renderer.KamoiPortalRenderer;
import resonance.client.renderer.MeteorCoreRenderer;
import resonance.client.renderer.MeteorSpawnerRenderer;
import resonance.client.renderer.MicroSolarKnightRenderer;
import resonance.client.renderer.PaybackAuraRenderer;
import resonance.client.renderer.PileRenderer;
import resonance.client.renderer.PreservationAuraRenderer;
import resonance.client.renderer.ReperRenderer;
import resonance.client.renderer.ResurectionParticleProjectileRenderer;
import resonance.client.renderer.RunitBackentityRenderer;
import resonance.client.renderer.SacredFieldAuraRenderer;
import resonance.client.renderer.ShardBowProjectileRenderer;
import resonance.client.renderer.SkeletonKeyCageAltRenderer;
import resonance.client.renderer.SmokeScreenMarkerRenderer;
import resonance.client.renderer.SolarKhightRenderer;
import resonance.client.renderer.SolarMeteorCoreRenderer;
import resonance.client.renderer.SolarMeteorRenderer;
import resonance.client.renderer.SongFrgLootgreatfoeRenderer;
import resonance.client.renderer.SongFrgLootnerfgreatfoeRenderer;
import resonance.client.renderer.SongFrgLootnerfstrongRenderer;
import resonance.client.renderer.SongFrgLootnerftoughRenderer;
import resonance.client.renderer.SongFrgLootnormalRenderer;
import resonance.client.renderer.SongFrgLootrarelootRenderer;
import resonance.client.renderer.SongFrgLootstrongRenderer;
import resonance.client.renderer.SongFrgLoottinyRenderer;
import resonance.client.renderer.SongFrgLoottoughRenderer;
import resonance.client.renderer.VowOfCorruptCoreRenderer;
import resonance.client.renderer.WayPoint1Renderer;
import resonance.client.renderer.WayPoint2Renderer;
import resonance.client.renderer.WayPoint3Renderer;
import resonance.client.renderer.Waypoint4Renderer;
import resonance.client.renderer.Waypoint5Renderer;
import resonance.client.renderer.Waypoint6Renderer;

/**
 * Binds the class to the mod event bus on the physical client only, so a dedicated server never
 * loads it or the client-only renderer classes it references.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ResonancesModEntityRenderers {
	/**
	 * Called by the mod bus when renderers are registered; each call hands over an EntityType and
	 * a constructor reference that serves as its EntityRendererProvider.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The order of these calls does not change how anything is drawn, since each call is keyed
		// by its own entity type; a type added to ResonancesModEntities but left out of this list
		// gets no renderer from this handler.
		event.registerEntityRenderer(ResonancesModEntities.WAY_POINT_1.get(), WayPoint1Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.REPER.get(), ReperRenderer::new);
		// The six DROWNED_MARK types are spread through the list, and each is paired with its own
		// numbered renderer class rather than sharing one.
		event.registerEntityRenderer(ResonancesModEntities.DROWNED_MARK_1.get(), DrownedMark1Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.AURA_TELEPORTATION.get(), AuraTeleportationRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.DROWNED_MARK_2.get(), DrownedMark2Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.DROWNED_MARK_3.get(), DrownedMark3Renderer::new);
		// Waypoint types 1 to 3 use WayPoint-prefixed renderers, while types 4 to 6 below use
		// Waypoint-prefixed ones, so field and class names must be written exactly as spelled.
		event.registerEntityRenderer(ResonancesModEntities.WAY_POINT_2.get(), WayPoint2Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.WAY_POINT_3.get(), WayPoint3Renderer::new);
		// BELL_AURA and the four other bell-aura types further down (BELLAURA_CORRUPT,
		// BELLAURA_LEGENDARY, BELL_AURA_DROWNED, BELL_AURA_VOW) each map to a separate renderer
		// class.
		event.registerEntityRenderer(ResonancesModEntities.BELL_AURA.get(), BellAuraRenderer::new);
		// KAMOI_PORTAL, KAMOI_PORTAL_OUT and KAMOI_PORTAL_OUT_PERMANENT below each use their own
		// renderer class.
		event.registerEntityRenderer(ResonancesModEntities.KAMOI_PORTAL.get(), KamoiPortalRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.KAMOI_PORTAL_OUT.get(), KamoiPortalOutRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.RUNIT_BACKENTITY.get(), RunitBackentityRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SACRED_FIELD_AURA.get(), SacredFieldAuraRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.DROWNED_MARK_4.get(), DrownedMark4Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.DROWNED_MARK_5.get(), DrownedMark5Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.DROWNED_MARK_6.get(), DrownedMark6Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.WAYPOINT_4.get(), Waypoint4Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.WAYPOINT_5.get(), Waypoint5Renderer::new);
		event.registerEntityRenderer(ResonancesModEntities.WAYPOINT_6.get(), Waypoint6Renderer::new);
		// GLOBAL_WAYPOINT gets a renderer separate from the ones for the six numbered waypoint
		// types.
		event.registerEntityRenderer(ResonancesModEntities.GLOBAL_WAYPOINT.get(), GlobalWaypointRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.KAMOI_PORTAL_OUT_PERMANENT.get(), KamoiPortalOutPermanentRenderer::new);
		// The vanilla ThrownItemRenderer draws the item that the entity supplies as a flat sprite
		// facing the camera, so the entity class behind this type has to implement ItemSupplier
		// for this line to compile.
		event.registerEntityRenderer(ResonancesModEntities.BALA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SHARD_BOW_PROJECTILE.get(), ShardBowProjectileRenderer::new);
		// SOUL_VOLUNTEE_PROJECTILE, COFUSING_SPARK_ITEM_PROJECTILE and, further down,
		// SOUL_VOLUNTE, COREPROJECTILE and LONG_SWORD_HITBOX share the same vanilla item renderer,
		// so each one is drawn as whatever item its entity supplies.
		event.registerEntityRenderer(ResonancesModEntities.SOUL_VOLUNTEE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.COFUSING_SPARK_ITEM_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.RESURECTION_PARTICLE_PROJECTILE.get(), ResurectionParticleProjectileRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.PAYBACK_AURA.get(), PaybackAuraRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.PRESERVATION_AURA.get(), PreservationAuraRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SOUL_VOLUNTE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.BELLAURA_CORRUPT.get(), BellauraCorruptRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.BELLAURA_LEGENDARY.get(), BellauraLegendaryRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.BELL_AURA_DROWNED.get(), BellAuraDrownedRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.BELL_AURA_VOW.get(), BellAuraVowRenderer::new);
		// ASTRAL_KNIGHT is paired with AstralKhightRenderer, and SOLAR_KNIGHT below is paired with
		// SolarKhightRenderer; these are the class names as declared, so renaming either class
		// also means changing its import.
		event.registerEntityRenderer(ResonancesModEntities.ASTRAL_KNIGHT.get(), AstralKhightRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.PILE.get(), PileRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.ASTRAL_KNIGHT_PROJECTILE.get(), AstralKnightProjectileRenderer::new);
		// ASTRAL_METEOR, SOLAR_METEOR, METEOR_CORE and SOLAR_METEOR_CORE each get a distinct
		// renderer, and so does METEOR_SPAWNER.
		event.registerEntityRenderer(ResonancesModEntities.ASTRAL_METEOR.get(), AstralMeteorRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SOLAR_KNIGHT.get(), SolarKhightRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SOLAR_METEOR.get(), SolarMeteorRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.METEOR_SPAWNER.get(), MeteorSpawnerRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.CORRUPTED_SACRED_AURA.get(), CorruptedSacredAuraRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.MICRO_SOLAR_KNIGHT.get(), MicroSolarKnightRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.METEOR_CORE.get(), MeteorCoreRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SKELETON_KEY_CAGE_ALT.get(), SkeletonKeyCageAltRenderer::new);
		// FLIGHT_HITBOX has its own renderer class, unlike LONG_SWORD_HITBOX further down, which
		// uses ThrownItemRenderer.
		event.registerEntityRenderer(ResonancesModEntities.FLIGHT_HITBOX.get(), FlightHitboxRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.COREPROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.BIG_PRESERVATION.get(), BigPreservationRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SOLAR_METEOR_CORE.get(), SolarMeteorCoreRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.VOW_OF_CORRUPT_CORE.get(), VowOfCorruptCoreRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.ASTRAL_PROJECTILE.get(), AstralProjectileRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SMOKE_SCREEN_MARKER.get(), SmokeScreenMarkerRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.LONG_SWORD_HITBOX.get(), ThrownItemRenderer::new);
		// The nine SONG_FRG_LOOT types each get a dedicated renderer class and form the end of the
		// list, so a new pairing can simply be appended after them.
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTTINY.get(), SongFrgLoottinyRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTRARELOOT.get(), SongFrgLootrarelootRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTNORMAL.get(), SongFrgLootnormalRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTTOUGH.get(), SongFrgLoottoughRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTNERFTOUGH.get(), SongFrgLootnerftoughRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTNERFSTRONG.get(), SongFrgLootnerfstrongRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTSTRONG.get(), SongFrgLootstrongRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTNERFGREATFOE.get(), SongFrgLootnerfgreatfoeRenderer::new);
		event.registerEntityRenderer(ResonancesModEntities.SONG_FRG_LOOTGREATFOE.get(), SongFrgLootgreatfoeRenderer::new);
	}
}
