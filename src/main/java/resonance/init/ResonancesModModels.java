/*
 * Registers the geometry of every entity and item model this client uses so that renderers can
 * later bake it by location. NeoForge finds the class through its annotation and calls the single
 * handler once, while the client sets up its entity layers. Each line pairs a model class's static
 * LAYER_LOCATION with a reference to its static createBodyLayer factory. Nothing is stored here,
 * so the registration lines can appear in any order. A renderer that bakes a location missing from
 * this list gets no model for it, so each new model class needs a matching line here.
 */
package resonance.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import resonance.client.model.Modelbellunoreentidad;
import resonance.client.model.Modelbloodlessjewely;
import resonance.client.model.Modelbloodlessjewelythicker;
import resonance.client.model.Modelbloodlessjewelywider;
import resonance.client.model.Modelcampanacincoentity;
import resonance.client.model.Modelcampanacuatrosentity;
import resonance.client.model.Modelcampanadosentidad;
import resonance.client.model.Modelcampanaentidad;
import resonance.client.model.Modelcampanapaybackentity;
import resonance.client.model.Modelcampanaportal_entity;
import resonance.client.model.Modelcampanaseisentity;
import resonance.client.model.Modelcampanaseisentityalt;
import resonance.client.model.Modelcampanashardbox_entity;
import resonance.client.model.Modelcampanasieteentity;
import resonance.client.model.Modelcampanatresentity;
import resonance.client.model.Modelcrazyslotentity;
import resonance.client.model.Modelflightcampana;
import resonance.client.model.Modelflightv2;
import resonance.client.model.Modelflightv3;
import resonance.client.model.Modelpreservationentity;
import resonance.client.model.Modelproyectilegolem;
import resonance.client.model.Modelrepulsionbell_entity;
import resonance.client.model.Modelresonancechamber;
import resonance.client.model.Modelresonancechamberentity;
import resonance.client.model.Modelresurectblessentity;
import resonance.client.model.Modelresurection_entity;
import resonance.client.model.Modelsacredfieldbell_entity;
import resonance.client.model.Modelshardarrow;
import resonance.client.model.Modelshardarrowremodelentity;
import resonance.client.model.Modelshardarrowremodelentitydos;
import resonance.client.model.Modelshardarrowremodelentitytres;
import resonance.client.model.Modelsigthtravelbell;
import resonance.client.model.Modelskeletokeycage;
import resonance.client.model.Modelskeletonkeyresonancemodel;
import resonance.client.model.Modelsmitenewentity;
import resonance.client.model.Modelsuperskeletokeycagealt;
import resonance.client.model.Modelteleportmarkdronw;
import resonance.client.model.Modelteleportmarknormal;
import resonance.client.model.Modeltoppopcampanaentity;
import resonance.client.model.Modeltprecallerbrace;
import resonance.client.model.Modelwindupbracalet;

/**
 * Subscribed on the mod event bus and only on the client distribution, so a dedicated server never
 * loads these client model classes through this handler.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ResonancesModModels {
    /**
     * Runs once when the client collects layer definitions, before any entity renderer bakes its
     * model parts from them.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The factory is passed as a method reference rather than called here, so each model's
        // mesh is built only when NeoForge gathers the definitions. The key and the factory must
        // come from the same class; pairing one class's location with another's factory would give
        // that renderer the wrong geometry.
        event.registerLayerDefinition(Modelcampanaseisentityalt.LAYER_LOCATION, Modelcampanaseisentityalt::createBodyLayer);
        event.registerLayerDefinition(Modelresurection_entity.LAYER_LOCATION, Modelresurection_entity::createBodyLayer);
        // One of the three bloodlessjewely variants, alongside the entries near the end of the
        // list. Each has its own location, so a renderer that switches variants must bake the
        // location of the variant it draws.
        event.registerLayerDefinition(Modelbloodlessjewelythicker.LAYER_LOCATION, Modelbloodlessjewelythicker::createBodyLayer);
        event.registerLayerDefinition(Modelresonancechamber.LAYER_LOCATION, Modelresonancechamber::createBodyLayer);
        event.registerLayerDefinition(Modelcampanasieteentity.LAYER_LOCATION, Modelcampanasieteentity::createBodyLayer);
        event.registerLayerDefinition(Modelcampanatresentity.LAYER_LOCATION, Modelcampanatresentity::createBodyLayer);
        event.registerLayerDefinition(Modeltprecallerbrace.LAYER_LOCATION, Modeltprecallerbrace::createBodyLayer);
        event.registerLayerDefinition(Modelcampanadosentidad.LAYER_LOCATION, Modelcampanadosentidad::createBodyLayer);
        event.registerLayerDefinition(Modelcampanapaybackentity.LAYER_LOCATION, Modelcampanapaybackentity::createBodyLayer);
        event.registerLayerDefinition(Modelcrazyslotentity.LAYER_LOCATION, Modelcrazyslotentity::createBodyLayer);
        event.registerLayerDefinition(Modelteleportmarkdronw.LAYER_LOCATION, Modelteleportmarkdronw::createBodyLayer);
        // The alt cage and the plain skeletokeycage further down are separate layers with separate
        // locations, and registering one does not make the other available.
        event.registerLayerDefinition(Modelsuperskeletokeycagealt.LAYER_LOCATION, Modelsuperskeletokeycagealt::createBodyLayer);
        event.registerLayerDefinition(Modelproyectilegolem.LAYER_LOCATION, Modelproyectilegolem::createBodyLayer);
        event.registerLayerDefinition(Modelskeletonkeyresonancemodel.LAYER_LOCATION, Modelskeletonkeyresonancemodel::createBodyLayer);
        event.registerLayerDefinition(Modelshardarrow.LAYER_LOCATION, Modelshardarrow::createBodyLayer);
        event.registerLayerDefinition(Modelflightv2.LAYER_LOCATION, Modelflightv2::createBodyLayer);
        event.registerLayerDefinition(Modelteleportmarknormal.LAYER_LOCATION, Modelteleportmarknormal::createBodyLayer);
        event.registerLayerDefinition(Modelcampanashardbox_entity.LAYER_LOCATION, Modelcampanashardbox_entity::createBodyLayer);
        event.registerLayerDefinition(Modelresurectblessentity.LAYER_LOCATION, Modelresurectblessentity::createBodyLayer);
        event.registerLayerDefinition(Modelpreservationentity.LAYER_LOCATION, Modelpreservationentity::createBodyLayer);
        event.registerLayerDefinition(Modelsmitenewentity.LAYER_LOCATION, Modelsmitenewentity::createBodyLayer);
        event.registerLayerDefinition(Modelskeletokeycage.LAYER_LOCATION, Modelskeletokeycage::createBodyLayer);
        event.registerLayerDefinition(Modelresonancechamberentity.LAYER_LOCATION, Modelresonancechamberentity::createBodyLayer);
        event.registerLayerDefinition(Modelcampanaportal_entity.LAYER_LOCATION, Modelcampanaportal_entity::createBodyLayer);
        event.registerLayerDefinition(Modelcampanacuatrosentity.LAYER_LOCATION, Modelcampanacuatrosentity::createBodyLayer);
        // The flight models (v2 here, campana and v3 elsewhere in the list) are each registered on
        // their own, so a renderer picking a flight look must bake that model's own location.
        event.registerLayerDefinition(Modelflightv3.LAYER_LOCATION, Modelflightv3::createBodyLayer);
        event.registerLayerDefinition(Modelbellunoreentidad.LAYER_LOCATION, Modelbellunoreentidad::createBodyLayer);
        event.registerLayerDefinition(Modelrepulsionbell_entity.LAYER_LOCATION, Modelrepulsionbell_entity::createBodyLayer);
        event.registerLayerDefinition(Modelsigthtravelbell.LAYER_LOCATION, Modelsigthtravelbell::createBodyLayer);
        event.registerLayerDefinition(Modelbloodlessjewelywider.LAYER_LOCATION, Modelbloodlessjewelywider::createBodyLayer);
        event.registerLayerDefinition(Modelcampanacincoentity.LAYER_LOCATION, Modelcampanacincoentity::createBodyLayer);
        event.registerLayerDefinition(Modelshardarrowremodelentitydos.LAYER_LOCATION, Modelshardarrowremodelentitydos::createBodyLayer);
        event.registerLayerDefinition(Modeltoppopcampanaentity.LAYER_LOCATION, Modeltoppopcampanaentity::createBodyLayer);
        event.registerLayerDefinition(Modelbloodlessjewely.LAYER_LOCATION, Modelbloodlessjewely::createBodyLayer);
        // The base campanaseis model is listed apart from its alt, which sits at the top of the
        // list; the two need both entries to coexist.
        event.registerLayerDefinition(Modelcampanaseisentity.LAYER_LOCATION, Modelcampanaseisentity::createBodyLayer);
        event.registerLayerDefinition(Modelcampanaentidad.LAYER_LOCATION, Modelcampanaentidad::createBodyLayer);
        event.registerLayerDefinition(Modelshardarrowremodelentity.LAYER_LOCATION, Modelshardarrowremodelentity::createBodyLayer);
        event.registerLayerDefinition(Modelsacredfieldbell_entity.LAYER_LOCATION, Modelsacredfieldbell_entity::createBodyLayer);
        event.registerLayerDefinition(Modelflightcampana.LAYER_LOCATION, Modelflightcampana::createBodyLayer);
        event.registerLayerDefinition(Modelshardarrowremodelentitytres.LAYER_LOCATION, Modelshardarrowremodelentitytres::createBodyLayer);
        // Last registration; a model class added to resonance.client.model needs its own line in
        // this list, not only an import, before any renderer can bake it.
        event.registerLayerDefinition(Modelwindupbracalet.LAYER_LOCATION, Modelwindupbracalet::createBodyLayer);
    }
}
