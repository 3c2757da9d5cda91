/*
 * Declares model layer keys in the resonances namespace, one static constant per model. Each key
 * pairs a resource location with a layer name, and every constant here uses the same string for
 * both. The class holds no logic: the values are built once, when the class is first initialised.
 * Code that registers layer definitions or looks up models can then refer to a field instead of
 * rebuilding the strings. Families of numbered constants give each variant of a model its own key.
 */
package resonance.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * All fields are static and final, so the class serves only as a holder. The constants are created
 * in declaration order during class initialisation, and an exception from any one of them stops
 * the whole class from loading.
 */
public class ResonancesModLayerDefinitions {
	/**
	 * fromNamespaceAndPath checks the path, which may contain only lowercase letters, digits,
	 * underscore, hyphen, dot and slash. An uppercase letter or a space would throw during class
	 * initialisation. This key prints as resonances:run_it_back_resonance#run_it_back_resonance:
	 * the model location, a hash sign, then the layer name.
	 */
	public static final ModelLayerLocation RUN_IT_BACK_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "run_it_back_resonance"), "run_it_back_resonance");
	public static final ModelLayerLocation W_BELL_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "w_bell_1"), "w_bell_1");
	public static final ModelLayerLocation TELEPORTATION_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "teleportation_resonance"), "teleportation_resonance");
	public static final ModelLayerLocation BLOOD_SCOURGE_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "blood_scourge_resonance"), "blood_scourge_resonance");
	public static final ModelLayerLocation SMOKE_SCREEN_BELL_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smoke_screen_bell_1"), "smoke_screen_bell_1");
	public static final ModelLayerLocation DIMENSIONAL_TRAVEL_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_travel_resonance"), "dimensional_travel_resonance");
	public static final ModelLayerLocation RESURECTION_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "resurection_bell"), "resurection_bell");
	/**
	 * Two keys are equal only when both the location and the layer name match. Reusing this path
	 * with another layer name would make a separate key, while copying both strings would make two
	 * fields address the same layer.
	 */
	public static final ModelLayerLocation BELL_PORTALS = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "bell_portals"), "bell_portals");
	public static final ModelLayerLocation SACRED_FIELD_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sacred_field_resonance"), "sacred_field_resonance");
	public static final ModelLayerLocation SHARD_BOW_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "shard_bow_bell"), "shard_bow_bell");

	/**
	 * A family of five keys numbered 1 to 5, each number with its own path string, so one variant
	 * can be registered or replaced without touching the others. A sixth variant needs a new
	 * constant whose path is not used anywhere else in the class.
	 */
	public static final ModelLayerLocation RUN_IT_BACK_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "run_it_back_v_1"), "run_it_back_v_1");
	public static final ModelLayerLocation RUN_IT_BACK_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "run_it_back_v_2"), "run_it_back_v_2");
	public static final ModelLayerLocation RUN_IT_BACK_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "run_it_back_v_3"), "run_it_back_v_3");
	public static final ModelLayerLocation RUN_IT_BACK_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "run_it_back_v_4"), "run_it_back_v_4");
	public static final ModelLayerLocation RUN_IT_BACK_V_5 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "run_it_back_v_5"), "run_it_back_v_5");

	/**
	 * The number is part of the path string, not taken from the field name. Renaming a field
	 * leaves its key unchanged; only editing the strings changes which layer it names.
	 */
	public static final ModelLayerLocation WIND_UP_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "wind_up_v_1"), "wind_up_v_1");
	public static final ModelLayerLocation WIND_UP_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "wind_up_v_2"), "wind_up_v_2");
	public static final ModelLayerLocation WIND_UP_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "wind_up_v_3"), "wind_up_v_3");
	public static final ModelLayerLocation WIND_UP_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "wind_up_v_4"), "wind_up_v_4");

	/**
	 * Only three teleport bell keys exist, with the tp_bell prefix in both strings. A lookup built
	 * from the text tp_bell_v_4 matches no constant declared here.
	 */
	public static final ModelLayerLocation TP_BELL_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "tp_bell_v_1"), "tp_bell_v_1");
	public static final ModelLayerLocation TP_BELL_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "tp_bell_v_2"), "tp_bell_v_2");
	public static final ModelLayerLocation TP_BELL_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "tp_bell_v_3"), "tp_bell_v_3");

	/**
	 * REAPER_V_1 to REAPER_V_5 differ only in the trailing digit of both strings. Because the path
	 * and layer name stay identical, each field's key can be read straight off its printed form,
	 * for example resonances:reaper_v_3#reaper_v_3.
	 */
	public static final ModelLayerLocation REAPER_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "reaper_v_1"), "reaper_v_1");
	public static final ModelLayerLocation REAPER_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "reaper_v_2"), "reaper_v_2");
	public static final ModelLayerLocation REAPER_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "reaper_v_3"), "reaper_v_3");
	public static final ModelLayerLocation REAPER_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "reaper_v_4"), "reaper_v_4");
	public static final ModelLayerLocation REAPER_V_5 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "reaper_v_5"), "reaper_v_5");

	/**
	 * These four are separate from SMOKE_SCREEN_BELL_1 declared earlier. That constant has a
	 * different path, so it is an unrelated key rather than a member of this numbered family.
	 */
	public static final ModelLayerLocation SMOKE_SCREEN_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smoke_screen_v_1"), "smoke_screen_v_1");
	public static final ModelLayerLocation SMOKE_SCREEN_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smoke_screen_v_2"), "smoke_screen_v_2");
	public static final ModelLayerLocation SMOKE_SCREEN_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smoke_screen_v_3"), "smoke_screen_v_3");
	public static final ModelLayerLocation SMOKE_SCREEN_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smoke_screen_v_4"), "smoke_screen_v_4");

	/**
	 * The largest family here, with six keys. Its path uses dimensional_tv, which differs from the
	 * path of DIMENSIONAL_TRAVEL_RESONANCE, so none of these keys equals that one.
	 */
	public static final ModelLayerLocation DIMENSIONAL_TV_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_tv_1"), "dimensional_tv_1");
	public static final ModelLayerLocation DIMENSIONAL_TV_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_tv_2"), "dimensional_tv_2");
	public static final ModelLayerLocation DIMENSIONAL_TV_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_tv_3"), "dimensional_tv_3");
	public static final ModelLayerLocation DIMENSIONAL_TV_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_tv_4"), "dimensional_tv_4");
	public static final ModelLayerLocation DIMENSIONAL_TV_5 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_tv_5"), "dimensional_tv_5");
	public static final ModelLayerLocation DIMENSIONAL_TV_6 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "dimensional_tv_6"), "dimensional_tv_6");


	/**
	 * Three variants whose paths begin resurect_v_. Those paths never compare equal to
	 * resurection_bell, so RESURECTION_BELL stays an independent key.
	 */
	public static final ModelLayerLocation RESURECT_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "resurect_v_1"), "resurect_v_1");
	public static final ModelLayerLocation RESURECT_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "resurect_v_2"), "resurect_v_2");
	public static final ModelLayerLocation RESURECT_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "resurect_v_3"), "resurect_v_3");


	/**
	 * Five portal keys. BELL_PORTALS above has a different path and is therefore a different
	 * layer, not part of this family.
	 */
	public static final ModelLayerLocation PORTAL_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "portal_v_1"), "portal_v_1");
	public static final ModelLayerLocation PORTAL_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "portal_v_2"), "portal_v_2");
	public static final ModelLayerLocation PORTAL_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "portal_v_3"), "portal_v_3");
	public static final ModelLayerLocation PORTAL_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "portal_v_4"), "portal_v_4");
	public static final ModelLayerLocation PORTAL_V_5 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "portal_v_5"), "portal_v_5");

	/**
	 * Five keys under the sacred_bell_v_ prefix, kept apart from SACRED_FIELD_RESONANCE, whose
	 * path shares no numbered suffix with them.
	 */
	public static final ModelLayerLocation SACRED_BELL_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sacred_bell_v_1"), "sacred_bell_v_1");
	public static final ModelLayerLocation SACRED_BELL_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sacred_bell_v_2"), "sacred_bell_v_2");
	public static final ModelLayerLocation SACRED_BELL_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sacred_bell_v_3"), "sacred_bell_v_3");
	public static final ModelLayerLocation SACRED_BELL_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sacred_bell_v_4"), "sacred_bell_v_4");
	public static final ModelLayerLocation SACRED_BELL_V_5 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sacred_bell_v_5"), "sacred_bell_v_5");

	/**
	 * Four shard bow keys. SHARD_BOW_BELL above has its own path and is not the first member of
	 * this sequence.
	 */
	public static final ModelLayerLocation SHARD_BOW_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "shard_bow_v_1"), "shard_bow_v_1");
	public static final ModelLayerLocation SHARD_BOW_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "shard_bow_v_2"), "shard_bow_v_2");
	public static final ModelLayerLocation SHARD_BOW_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "shard_bow_v_3"), "shard_bow_v_3");
	public static final ModelLayerLocation SHARD_BOW_V_4 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "shard_bow_v_4"), "shard_bow_v_4");

	/**
	 * Models without a numbered family get exactly one key each, so each of these names a single
	 * layer.
	 */
	public static final ModelLayerLocation PAYBACK_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "payback_bell"), "payback_bell");
	public static final ModelLayerLocation CRAZY_SLOTS_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "crazy_slots_bell"), "crazy_slots_bell");

	/**
	 * PRESERVATION, FLIGHT_RESONANCE and SQUALL_RESONANCE are single keys, separate from the
	 * numbered FLIGHT_V_ and SQUALL_V_ constants further down.
	 */
	public static final ModelLayerLocation PRESERVATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "preservation"), "preservation");
	public static final ModelLayerLocation FLIGHT_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "flight_resonance"), "flight_resonance");
	public static final ModelLayerLocation SQUALL_RESONANCE = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "squall_resonance"), "squall_resonance");

	/**
	 * One key under the path resonance_chamber_item. Whatever registers or bakes this layer must
	 * use exactly this pair of strings.
	 */
	public static final ModelLayerLocation RESONANCE_CHAMBER_ITEM = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "resonance_chamber_item"), "resonance_chamber_item");

	/**
	 * Two flight keys, numbered 1 and 2. Adding a third follows the same pattern, with both
	 * strings ending in _v_3.
	 */
	public static final ModelLayerLocation FLIGHT_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "flight_v_1"), "flight_v_1");
	public static final ModelLayerLocation FLIGHT_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "flight_v_2"), "flight_v_2");

	public static final ModelLayerLocation BESERKER_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "beserker_bell"), "beserker_bell");

	/**
	 * This sight travel key is numbered from 0, while SIGHT_TRAVEL_V_1 further down starts at 1
	 * and drops the word resonance from its path. The two share nothing beyond the namespace.
	 */
	public static final ModelLayerLocation SIGHT_TRAVEL_RESONANCE_V_0 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sight_travel_resonance_v_0"), "sight_travel_resonance_v_0");
	public static final ModelLayerLocation THUNDER_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "thunder_bell"), "thunder_bell");

	public static final ModelLayerLocation TOP_POP_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "top_pop_bell"), "top_pop_bell");

	public static final ModelLayerLocation SKELETONKEY_BELL = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "skeletonkey_bell"), "skeletonkey_bell");

	/**
	 * BLOODLESSAMULET has no underscore in its path while BLOODLORD_AMULET has one. Each path must
	 * be matched character for character wherever the layer is registered or looked up.
	 */
	public static final ModelLayerLocation BLOODLESSAMULET = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "bloodlessamulet"), "bloodlessamulet");

	public static final ModelLayerLocation BLOODLORD_AMULET = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "bloodlord_amulet"), "bloodlord_amulet");

	/**
	 * Two smite keys, numbered 1 and 2, each naming its own layer.
	 */
	public static final ModelLayerLocation SMITE_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smite_v_1"), "smite_v_1");
	public static final ModelLayerLocation SMITE_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "smite_v_2"), "smite_v_2");

	public static final ModelLayerLocation SIGHT_TRAVEL_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "sight_travel_v_1"), "sight_travel_v_1");
	
	/**
	 * squall_v_1 is a different path from squall_resonance, so SQUALL_V_1 and SQUALL_RESONANCE are
	 * separate keys.
	 */
	public static final ModelLayerLocation SQUALL_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "squall_v_1"), "squall_v_1");

	/**
	 * Three payback keys, separate from PAYBACK_BELL declared earlier, which has a different path.
	 */
	public static final ModelLayerLocation PAYBACK_V_1 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "payback_v_1"), "payback_v_1");
	public static final ModelLayerLocation PAYBACK_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "payback_v_2"), "payback_v_2");
	public static final ModelLayerLocation PAYBACK_V_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "payback_v_3"), "payback_v_3");

	/**
	 * This key and TOP_POP_BELLV_3 below are written differently: the latter has no underscore
	 * before v in either string. Neither key is derived from the other, so each must be referenced
	 * exactly as written.
	 */
	public static final ModelLayerLocation TOP_POP_BELL_V_2 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "top_pop_bell_v_2"), "top_pop_bell_v_2");

	/**
	 * The path and layer name are both top_pop_bellv_3, so a lookup built from the text
	 * top_pop_bell_v_3 would not match this key.
	 */
	public static final ModelLayerLocation TOP_POP_BELLV_3 = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("resonances", "top_pop_bellv_3"), "top_pop_bellv_3");


}
