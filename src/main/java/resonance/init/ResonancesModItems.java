/*
 * Builds the mod's item registry: one deferred register tied to the "resonances" namespace
 * collects item suppliers, and each supplier is kept in a static DeferredItem handle that the rest
 * of the mod uses to reach its item. Most entries pair a registry path with an item class
 * constructor. Block-backed entries go through the private block helper, and spawn eggs are built
 * inline around entity holders. No item is constructed when the fields initialise; the suppliers
 * run only when the register, once bound to the mod event bus, receives the item registry event.
 * After that, on the physical client only, the nested handler attaches model property functions to
 * three of these items during client setup.
 */
package resonance.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import resonance.item.AnnoyingSparkThrowerItem;
import resonance.item.AstralEnchantStoneItem;
import resonance.item.BalaItem;
import resonance.item.Bell1Item;
import resonance.item.BellCdRemoverItem;
import resonance.item.BellGiverItem;
import resonance.item.BellPortalsItem;
import resonance.item.BellSacredItem;
import resonance.item.BellVariationChangerItem;
import resonance.item.BeserkResonanceUseItem;
import resonance.item.BeserkerBellItem;
import resonance.item.BloodlessJewerlyItem;
import resonance.item.BloodlessamuletItem;
import resonance.item.BloodlordAmuletItem;
import resonance.item.BracaletItem;
import resonance.item.CofusingSparkItem;
import resonance.item.CofusingSparkItemItem;
import resonance.item.CoreIdkItem;
import resonance.item.CrazySlootAxeItem;
import resonance.item.CrazySlotsBellItem;
import resonance.item.CrazySlotsBowItem;
import resonance.item.CrazySlotsDaggerItem;
import resonance.item.CrazySlotsSwordItem;
import resonance.item.CrazySlotsUpgradeItem;
import resonance.item.DeathSightItem;
import resonance.item.DimensionalTV1Item;
import resonance.item.DimensionalTV2Item;
import resonance.item.DimensionalTV3Item;
import resonance.item.DimensionalTV4Item;
import resonance.item.DimensionalTV5Item;
import resonance.item.DimensionalTV6Item;
import resonance.item.EnchantStoneItem;
import resonance.item.FlightInstictItem;
import resonance.item.FlightResonanceItem;
import resonance.item.FlightV1Item;
import resonance.item.FlightV2Item;
import resonance.item.InterferenceAfinityItem;
import resonance.item.KamuiBell1Item;
import resonance.item.MultiDimensionalTravelerAfinityItem;
import resonance.item.PaybackBellItem;
import resonance.item.PaybackV1Item;
import resonance.item.PaybackV2Item;
import resonance.item.PaybackV3Item;
import resonance.item.PortalV1Item;
import resonance.item.PortalV2Item;
import resonance.item.PortalV3Item;
import resonance.item.PortalV4Item;
import resonance.item.PortalV5Item;
import resonance.item.PreservationItem;
import resonance.item.PureSongFragmentItem;
import resonance.item.RarePaperItem;
import resonance.item.ReaperBell1Item;
import resonance.item.ReaperV1Item;
import resonance.item.ReaperV2Item;
import resonance.item.ReaperV3Item;
import resonance.item.ReaperV4Item;
import resonance.item.ReaperV5Item;
import resonance.item.RecallingGemBaubleItem;
import resonance.item.RecallinggemItem;
import resonance.item.RegularEnchantStoneItem;
import resonance.item.RelicSwordItem;
import resonance.item.RepulsionBellItem;
import resonance.item.ResonanceChamberItemItem;
import resonance.item.ResonanseItem;
import resonance.item.ResonatingMeterItem;
import resonance.item.ResurectV1Item;
import resonance.item.ResurectV2Item;
import resonance.item.ResurectV3Item;
import resonance.item.ResurectionBellItem;
import resonance.item.ResurectionParticleItem;
import resonance.item.ResurectionProjectilItem;
import resonance.item.ResurectorsWillItem;
import resonance.item.RunItBackUpgradeItem;
import resonance.item.RunItBackV1Item;
import resonance.item.RunItBackV2Item;
import resonance.item.RunItBackV3Item;
import resonance.item.RunItBackV4Item;
import resonance.item.RunItBackV5Item;
import resonance.item.SacredBellV1Item;
import resonance.item.SacredBellV2Item;
import resonance.item.SacredBellV3Item;
import resonance.item.SacredBellV4Item;
import resonance.item.SacredBellV5Item;
import resonance.item.ShardArrowItem;
import resonance.item.ShardBowBellItem;
import resonance.item.ShardBowItem;
import resonance.item.ShardBowV1Item;
import resonance.item.ShardBowV2Item;
import resonance.item.ShardBowV3Item;
import resonance.item.ShardBowV4Item;
import resonance.item.ShrineContacterItem;
import resonance.item.ShrineLocatorItem;
import resonance.item.SightTravelResonanceV0Item;
import resonance.item.SightTravelV1Item;
import resonance.item.SinnersAshItem;
import resonance.item.SkeletonkeyBellItem;
import resonance.item.SmiteProquerItem;
import resonance.item.SmiteV1Item;
import resonance.item.SmiteV2Item;
import resonance.item.SmokeScreenBell1Item;
import resonance.item.SmokeScreenV1Item;
import resonance.item.SmokeScreenV2Item;
import resonance.item.SmokeScreenV3Item;
import resonance.item.SmokeScreenV4Item;
import resonance.item.SolarKnightSummonerItem;
import resonance.item.SolarStarEnchantStoneItem;
import resonance.item.SolarswordItem;
import resonance.item.SongFragmentItem;
import resonance.item.SongFragmenterItem;
import resonance.item.SoulVolunteProjectileItem;
import resonance.item.SoulVolunteeItem;
import resonance.item.SoulsvolunteeItem;
import resonance.item.SparkingSongFragmentItem;
import resonance.item.SquallV1Item;
import resonance.item.TPBell1Item;
import resonance.item.TeleportationExtensionRelicItem;
import resonance.item.ThunderBellItem;
import resonance.item.ThunderResonanceUseItem;
import resonance.item.TopPopBellItem;
import resonance.item.TopPopBellV2Item;
import resonance.item.TopPopBellv3Item;
import resonance.item.TpBellV1Item;
import resonance.item.TpBellV2Item;
import resonance.item.TpBellV3Item;
import resonance.item.VariationChange1Item;
import resonance.item.VariationChange2Item;
import resonance.item.VariationChange3Item;
import resonance.item.VariationDrownedItem;
import resonance.item.VowOfCorruptConfigurerItem;
import resonance.item.WBell1Item;
import resonance.item.WindUpBracaletItem;
import resonance.item.WindUpItem;
import resonance.item.WindUpV1Item;
import resonance.item.WindUpV2Item;
import resonance.item.WindUpV3Item;
import resonance.item.WindUpV4Item;
import resonance.procedures.CrazySlotsBowPropertyValueProviderProcedure;
import resonance.procedures.RarePaperPropertyValueProviderProcedure;
import resonance.procedures.ResonatingMeterPropertyValueProviderProcedure;

/**
 * Every registration is a static final field, so all of them are queued in textual order the first
 * time the class is initialised. That initialisation has to happen before the item registry event
 * fires, because DeferredRegister refuses entries added after that event.
 */
public class ResonancesModItems {
	/**
	 * This must stay the first field. Static initialisers run top to bottom, so a register or
	 * block call placed above it would see a null REGISTRY and abort class initialisation. The
	 * "resonances" namespace becomes the first half of every id made here; for example, the path
	 * "bracalet" becomes resonances:bracalet.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("resonances");
	/**
	 * Each entry passes a constructor reference as the supplier, so the item object is created
	 * later, inside the registry event, not here. The registry path string, not the field or class
	 * name, is the id that saved stacks, recipes, loot tables and model files refer to, so
	 * renaming a path leaves those references pointing at an unknown id. Paths must be unique
	 * within this register, because a repeated name is rejected at registration.
	 */
	public static final DeferredItem<Item> BRACALET = REGISTRY.register("bracalet", BracaletItem::new);
	public static final DeferredItem<Item> WIND_UP = REGISTRY.register("wind_up", WindUpItem::new);
	public static final DeferredItem<Item> RECALLINGGEM = REGISTRY.register("recallinggem", RecallinggemItem::new);
	/**
	 * The path and the class need not share a name: "run_it_back_resonance" is built by Bell1Item,
	 * and lookups go through the path or the RUN_IT_BACK_RESONANCE handle, never through the
	 * class. The teleportation, blood scourge, dimensional travel, sacred field and squall entries
	 * below are decoupled from their classes in the same way.
	 */
	public static final DeferredItem<Item> RUN_IT_BACK_RESONANCE = REGISTRY.register("run_it_back_resonance", Bell1Item::new);
	public static final DeferredItem<Item> W_BELL_1 = REGISTRY.register("w_bell_1", WBell1Item::new);
	public static final DeferredItem<Item> VARIATION_CHANGE_1 = REGISTRY.register("variation_change_1", VariationChange1Item::new);
	public static final DeferredItem<Item> VARIATION_CHANGE_2 = REGISTRY.register("variation_change_2", VariationChange2Item::new);
	public static final DeferredItem<Item> VARIATION_CHANGE_3 = REGISTRY.register("variation_change_3", VariationChange3Item::new);
	public static final DeferredItem<Item> VARIATION_DROWNED = REGISTRY.register("variation_drowned", VariationDrownedItem::new);
	public static final DeferredItem<Item> TELEPORTATION_RESONANCE = REGISTRY.register("teleportation_resonance", TPBell1Item::new);
	public static final DeferredItem<Item> BLOODLESS_JEWERLY = REGISTRY.register("bloodless_jewerly", BloodlessJewerlyItem::new);
	public static final DeferredItem<Item> BLOOD_SCOURGE_RESONANCE = REGISTRY.register("blood_scourge_resonance", ReaperBell1Item::new);
	public static final DeferredItem<Item> SMOKE_SCREEN_BELL_1 = REGISTRY.register("smoke_screen_bell_1", SmokeScreenBell1Item::new);
	public static final DeferredItem<Item> DIMENSIONAL_TRAVEL_RESONANCE = REGISTRY.register("dimensional_travel_resonance", KamuiBell1Item::new);
	/**
	 * "soulsvoluntee" here and "soul_voluntee" further down are different paths built by different
	 * classes, so they register two independent items. Any lookup by id must use the exact
	 * spelling of the one it means.
	 */
	public static final DeferredItem<Item> SOULSVOLUNTEE = REGISTRY.register("soulsvoluntee", SoulsvolunteeItem::new);
	public static final DeferredItem<Item> SHARD_ARROW = REGISTRY.register("shard_arrow", ShardArrowItem::new);
	public static final DeferredItem<Item> BELL_GIVER = REGISTRY.register("bell_giver", BellGiverItem::new);
	public static final DeferredItem<Item> RESURECTION_BELL = REGISTRY.register("resurection_bell", ResurectionBellItem::new);
	public static final DeferredItem<Item> BELL_VARIATION_CHANGER = REGISTRY.register("bell_variation_changer", BellVariationChangerItem::new);
	/**
	 * This is a block-backed entry. The helper reuses the block's own path, so this item's id
	 * equals the block's path inside the "resonances" namespace. The block holder's id is read as
	 * soon as this line runs, while the block object itself is fetched only when the item supplier
	 * runs.
	 */
	public static final DeferredItem<Item> SHRINE_OF_CREATION = block(ResonancesModBlocks.SHRINE_OF_CREATION);
	public static final DeferredItem<Item> SONG_FRAGMENT = REGISTRY.register("song_fragment", SongFragmentItem::new);
	public static final DeferredItem<Item> SINNERS_ASH = REGISTRY.register("sinners_ash", SinnersAshItem::new);
	/**
	 * "cofusing_spark" and the later "cofusing_spark_item" are separate ids with separate classes,
	 * CofusingSparkItem and CofusingSparkItemItem. They are distinct entries, not one item under
	 * two names.
	 */
	public static final DeferredItem<Item> COFUSING_SPARK = REGISTRY.register("cofusing_spark", CofusingSparkItem::new);
	public static final DeferredItem<Item> BELL_PORTALS = REGISTRY.register("bell_portals", BellPortalsItem::new);
	public static final DeferredItem<Item> SACRED_FIELD_RESONANCE = REGISTRY.register("sacred_field_resonance", BellSacredItem::new);
	public static final DeferredItem<Item> SHARD_BOW_BELL = REGISTRY.register("shard_bow_bell", ShardBowBellItem::new);
	public static final DeferredItem<Item> ENCHANT_STONE = REGISTRY.register("enchant_stone", EnchantStoneItem::new);
	/**
	 * Each tier is registered as its own item, with one field and one id per level. Nothing in
	 * this register links V_1 to V_5 or orders them, and the other tiered groups below follow the
	 * same pattern, each running from two to six levels.
	 */
	public static final DeferredItem<Item> RUN_IT_BACK_V_1 = REGISTRY.register("run_it_back_v_1", RunItBackV1Item::new);
	public static final DeferredItem<Item> RUN_IT_BACK_V_2 = REGISTRY.register("run_it_back_v_2", RunItBackV2Item::new);
	public static final DeferredItem<Item> RUN_IT_BACK_V_3 = REGISTRY.register("run_it_back_v_3", RunItBackV3Item::new);
	public static final DeferredItem<Item> RUN_IT_BACK_V_4 = REGISTRY.register("run_it_back_v_4", RunItBackV4Item::new);
	public static final DeferredItem<Item> RUN_IT_BACK_V_5 = REGISTRY.register("run_it_back_v_5", RunItBackV5Item::new);
	public static final DeferredItem<Item> WIND_UP_V_1 = REGISTRY.register("wind_up_v_1", WindUpV1Item::new);
	public static final DeferredItem<Item> WIND_UP_V_2 = REGISTRY.register("wind_up_v_2", WindUpV2Item::new);
	public static final DeferredItem<Item> WIND_UP_V_3 = REGISTRY.register("wind_up_v_3", WindUpV3Item::new);
	public static final DeferredItem<Item> WIND_UP_V_4 = REGISTRY.register("wind_up_v_4", WindUpV4Item::new);
	public static final DeferredItem<Item> TP_BELL_V_1 = REGISTRY.register("tp_bell_v_1", TpBellV1Item::new);
	public static final DeferredItem<Item> TP_BELL_V_2 = REGISTRY.register("tp_bell_v_2", TpBellV2Item::new);
	public static final DeferredItem<Item> TP_BELL_V_3 = REGISTRY.register("tp_bell_v_3", TpBellV3Item::new);
	public static final DeferredItem<Item> REAPER_V_1 = REGISTRY.register("reaper_v_1", ReaperV1Item::new);
	public static final DeferredItem<Item> REAPER_V_2 = REGISTRY.register("reaper_v_2", ReaperV2Item::new);
	public static final DeferredItem<Item> REAPER_V_3 = REGISTRY.register("reaper_v_3", ReaperV3Item::new);
	public static final DeferredItem<Item> REAPER_V_4 = REGISTRY.register("reaper_v_4", ReaperV4Item::new);
	public static final DeferredItem<Item> REAPER_V_5 = REGISTRY.register("reaper_v_5", ReaperV5Item::new);
	public static final DeferredItem<Item> SMOKE_SCREEN_V_1 = REGISTRY.register("smoke_screen_v_1", SmokeScreenV1Item::new);
	public static final DeferredItem<Item> SMOKE_SCREEN_V_2 = REGISTRY.register("smoke_screen_v_2", SmokeScreenV2Item::new);
	public static final DeferredItem<Item> SMOKE_SCREEN_V_3 = REGISTRY.register("smoke_screen_v_3", SmokeScreenV3Item::new);
	public static final DeferredItem<Item> SMOKE_SCREEN_V_4 = REGISTRY.register("smoke_screen_v_4", SmokeScreenV4Item::new);
	/**
	 * This group has six tiers, the longest run in the register. Because the paths differ only by
	 * their trailing digit, adding a seventh tier only needs a new path and class; no existing
	 * entry changes.
	 */
	public static final DeferredItem<Item> DIMENSIONAL_TV_1 = REGISTRY.register("dimensional_tv_1", DimensionalTV1Item::new);
	public static final DeferredItem<Item> DIMENSIONAL_TV_2 = REGISTRY.register("dimensional_tv_2", DimensionalTV2Item::new);
	public static final DeferredItem<Item> DIMENSIONAL_TV_3 = REGISTRY.register("dimensional_tv_3", DimensionalTV3Item::new);
	public static final DeferredItem<Item> DIMENSIONAL_TV_4 = REGISTRY.register("dimensional_tv_4", DimensionalTV4Item::new);
	public static final DeferredItem<Item> DIMENSIONAL_TV_5 = REGISTRY.register("dimensional_tv_5", DimensionalTV5Item::new);
	public static final DeferredItem<Item> DIMENSIONAL_TV_6 = REGISTRY.register("dimensional_tv_6", DimensionalTV6Item::new);
	public static final DeferredItem<Item> RESURECT_V_1 = REGISTRY.register("resurect_v_1", ResurectV1Item::new);
	public static final DeferredItem<Item> RESURECT_V_2 = REGISTRY.register("resurect_v_2", ResurectV2Item::new);
	public static final DeferredItem<Item> RESURECT_V_3 = REGISTRY.register("resurect_v_3", ResurectV3Item::new);
	public static final DeferredItem<Item> PORTAL_V_1 = REGISTRY.register("portal_v_1", PortalV1Item::new);
	public static final DeferredItem<Item> PORTAL_V_2 = REGISTRY.register("portal_v_2", PortalV2Item::new);
	public static final DeferredItem<Item> PORTAL_V_3 = REGISTRY.register("portal_v_3", PortalV3Item::new);
	public static final DeferredItem<Item> PORTAL_V_4 = REGISTRY.register("portal_v_4", PortalV4Item::new);
	public static final DeferredItem<Item> PORTAL_V_5 = REGISTRY.register("portal_v_5", PortalV5Item::new);
	public static final DeferredItem<Item> SACRED_BELL_V_1 = REGISTRY.register("sacred_bell_v_1", SacredBellV1Item::new);
	public static final DeferredItem<Item> SACRED_BELL_V_2 = REGISTRY.register("sacred_bell_v_2", SacredBellV2Item::new);
	public static final DeferredItem<Item> SACRED_BELL_V_3 = REGISTRY.register("sacred_bell_v_3", SacredBellV3Item::new);
	public static final DeferredItem<Item> SACRED_BELL_V_4 = REGISTRY.register("sacred_bell_v_4", SacredBellV4Item::new);
	public static final DeferredItem<Item> SACRED_BELL_V_5 = REGISTRY.register("sacred_bell_v_5", SacredBellV5Item::new);
	public static final DeferredItem<Item> SHARD_BOW_V_1 = REGISTRY.register("shard_bow_v_1", ShardBowV1Item::new);
	public static final DeferredItem<Item> SHARD_BOW_V_2 = REGISTRY.register("shard_bow_v_2", ShardBowV2Item::new);
	public static final DeferredItem<Item> SHARD_BOW_V_3 = REGISTRY.register("shard_bow_v_3", ShardBowV3Item::new);
	public static final DeferredItem<Item> SHARD_BOW_V_4 = REGISTRY.register("shard_bow_v_4", ShardBowV4Item::new);
	public static final DeferredItem<Item> SHRINE_LOCATOR = REGISTRY.register("shrine_locator", ShrineLocatorItem::new);
	/**
	 * Three block items in a row use the same helper, and each gets an id equal to its block's
	 * path. Adding a block item therefore only needs the block holder, with no separate path
	 * string to keep in sync with ResonancesModBlocks.
	 */
	public static final DeferredItem<Item> DIMENSIONAL_WASTELAND = block(ResonancesModBlocks.DIMENSIONAL_WASTELAND);
	public static final DeferredItem<Item> PORTALFRAME = block(ResonancesModBlocks.PORTALFRAME);
	public static final DeferredItem<Item> DIMENSIONAL_STONE = block(ResonancesModBlocks.DIMENSIONAL_STONE);
	public static final DeferredItem<Item> BALA = REGISTRY.register("bala", BalaItem::new);
	/**
	 * "shard_bow" is a separate entry from "shard_bow_bell" and the four "shard_bow_v_" tiers.
	 * Each has its own class and id, so changing one does not affect the others.
	 */
	public static final DeferredItem<Item> SHARD_BOW = REGISTRY.register("shard_bow", ShardBowItem::new);
	public static final DeferredItem<Item> SOUL_VOLUNTEE = REGISTRY.register("soul_voluntee", SoulVolunteeItem::new);
	public static final DeferredItem<Item> COFUSING_SPARK_ITEM = REGISTRY.register("cofusing_spark_item", CofusingSparkItemItem::new);
	public static final DeferredItem<Item> RESURECTION_PARTICLE = REGISTRY.register("resurection_particle", ResurectionParticleItem::new);
	/**
	 * RESONATING_METER, CRAZY_SLOTS_BOW and RARE_PAPER are the three items the client handler
	 * below gives model properties. The handler reads their handles with get(), so these fields
	 * must keep pointing at entries that are actually registered.
	 */
	public static final DeferredItem<Item> RESONATING_METER = REGISTRY.register("resonating_meter", ResonatingMeterItem::new);
	public static final DeferredItem<Item> PAYBACK_BELL = REGISTRY.register("payback_bell", PaybackBellItem::new);
	public static final DeferredItem<Item> CRAZY_SLOTS_BELL = REGISTRY.register("crazy_slots_bell", CrazySlotsBellItem::new);
	public static final DeferredItem<Item> PRESERVATION = REGISTRY.register("preservation", PreservationItem::new);
	public static final DeferredItem<Item> CRAZY_SLOOT_AXE = REGISTRY.register("crazy_sloot_axe", CrazySlootAxeItem::new);
	public static final DeferredItem<Item> CRAZY_SLOTS_SWORD = REGISTRY.register("crazy_slots_sword", CrazySlotsSwordItem::new);
	public static final DeferredItem<Item> CRAZY_SLOTS_DAGGER = REGISTRY.register("crazy_slots_dagger", CrazySlotsDaggerItem::new);
	public static final DeferredItem<Item> CRAZY_SLOTS_BOW = REGISTRY.register("crazy_slots_bow", CrazySlotsBowItem::new);
	public static final DeferredItem<Item> FLIGHT_RESONANCE = REGISTRY.register("flight_resonance", FlightResonanceItem::new);
	public static final DeferredItem<Item> RARE_PAPER = REGISTRY.register("rare_paper", RarePaperItem::new);
	public static final DeferredItem<Item> ANNOYING_SPARK_THROWER = REGISTRY.register("annoying_spark_thrower", AnnoyingSparkThrowerItem::new);
	public static final DeferredItem<Item> SOUL_VOLUNTE_PROJECTILE = REGISTRY.register("soul_volunte_projectile", SoulVolunteProjectileItem::new);
	/**
	 * The path "squall_resonance" is built by RepulsionBellItem. The id is the path string, so
	 * renaming the class changes nothing that saves or data files refer to.
	 */
	public static final DeferredItem<Item> SQUALL_RESONANCE = REGISTRY.register("squall_resonance", RepulsionBellItem::new);
	public static final DeferredItem<Item> BELL_CD_REMOVER = REGISTRY.register("bell_cd_remover", BellCdRemoverItem::new);
	public static final DeferredItem<Item> RESURECTION_PROJECTIL = REGISTRY.register("resurection_projectil", ResurectionProjectilItem::new);
	public static final DeferredItem<Item> SONG_FRAGMENTER = REGISTRY.register("song_fragmenter", SongFragmenterItem::new);
	/**
	 * Spawn eggs are built inline because DeferredSpawnEggItem takes the entity type holder itself
	 * rather than a resolved EntityType. This lets the egg be constructed during the item event
	 * without requiring the entity to exist yet. The two int arguments are the egg's base and spot
	 * colours as packed RGB ints, and the Item.Properties are left at their defaults.
	 */
	public static final DeferredItem<Item> ASTRAL_KNIGHT_SPAWN_EGG = REGISTRY.register("astral_knight_spawn_egg", () -> new DeferredSpawnEggItem(ResonancesModEntities.ASTRAL_KNIGHT, -12572584, -6723841, new Item.Properties()));
	public static final DeferredItem<Item> ASTRAL_METEOR_SPAWN_EGG = REGISTRY.register("astral_meteor_spawn_egg", () -> new DeferredSpawnEggItem(ResonancesModEntities.ASTRAL_METEOR, -6710887, -6749953, new Item.Properties()));
	public static final DeferredItem<Item> RELIC_SWORD = REGISTRY.register("relic_sword", RelicSwordItem::new);
	/**
	 * This egg follows the same pattern with its own entity holder. The colour pair is passed only
	 * to the egg item, so changing it alters the egg's look and nothing about the entity it
	 * spawns.
	 */
	public static final DeferredItem<Item> SOLAR_KNIGHT_SPAWN_EGG = REGISTRY.register("solar_knight_spawn_egg", () -> new DeferredSpawnEggItem(ResonancesModEntities.SOLAR_KNIGHT, -26368, -3368704, new Item.Properties()));
	public static final DeferredItem<Item> SOLARSWORD = REGISTRY.register("solarsword", SolarswordItem::new);
	public static final DeferredItem<Item> SOLAR_METEOR_SPAWN_EGG = REGISTRY.register("solar_meteor_spawn_egg", () -> new DeferredSpawnEggItem(ResonancesModEntities.SOLAR_METEOR, -10066330, -26368, new Item.Properties()));
	public static final DeferredItem<Item> SHRINE_CONTACTER = REGISTRY.register("shrine_contacter", ShrineContacterItem::new);
	public static final DeferredItem<Item> ASTRAL_ENCHANT_STONE = REGISTRY.register("astral_enchant_stone", AstralEnchantStoneItem::new);
	public static final DeferredItem<Item> SOLAR_STAR_ENCHANT_STONE = REGISTRY.register("solar_star_enchant_stone", SolarStarEnchantStoneItem::new);
	/**
	 * The path ends in "_item" and the class in "ItemItem". Both names are used exactly as
	 * written, so asset and language keys must carry the full "resonance_chamber_item" path.
	 */
	public static final DeferredItem<Item> RESONANCE_CHAMBER_ITEM = REGISTRY.register("resonance_chamber_item", ResonanceChamberItemItem::new);
	public static final DeferredItem<Item> FLIGHT_V_1 = REGISTRY.register("flight_v_1", FlightV1Item::new);
	public static final DeferredItem<Item> FLIGHT_V_2 = REGISTRY.register("flight_v_2", FlightV2Item::new);
	public static final DeferredItem<Item> BESERKER_BELL = REGISTRY.register("beserker_bell", BeserkerBellItem::new);
	public static final DeferredItem<Item> BESERK_RESONANCE_USE = REGISTRY.register("beserk_resonance_use", BeserkResonanceUseItem::new);
	public static final DeferredItem<Item> REGULAR_ENCHANT_STONE = REGISTRY.register("regular_enchant_stone", RegularEnchantStoneItem::new);
	public static final DeferredItem<Item> SIGHT_TRAVEL_RESONANCE_V_0 = REGISTRY.register("sight_travel_resonance_v_0", SightTravelResonanceV0Item::new);
	/**
	 * This egg also takes its entity as a holder from ResonancesModEntities. The holder is
	 * resolved later, so the entity registration only has to exist by the time the egg is actually
	 * used.
	 */
	public static final DeferredItem<Item> METEOR_CORE_SPAWN_EGG = REGISTRY.register("meteor_core_spawn_egg", () -> new DeferredSpawnEggItem(ResonancesModEntities.METEOR_CORE, -3394561, -52276, new Item.Properties()));
	public static final DeferredItem<Item> THUNDER_RESONANCE_USE = REGISTRY.register("thunder_resonance_use", ThunderResonanceUseItem::new);
	public static final DeferredItem<Item> THUNDER_BELL = REGISTRY.register("thunder_bell", ThunderBellItem::new);
	public static final DeferredItem<Item> TOP_POP_BELL = REGISTRY.register("top_pop_bell", TopPopBellItem::new);
	public static final DeferredItem<Item> SKELETONKEY_BELL = REGISTRY.register("skeletonkey_bell", SkeletonkeyBellItem::new);
	public static final DeferredItem<Item> CORE_IDK = REGISTRY.register("core_idk", CoreIdkItem::new);
	public static final DeferredItem<Item> VOW_OF_CORRUPT_CONFIGURER = REGISTRY.register("vow_of_corrupt_configurer", VowOfCorruptConfigurerItem::new);
	public static final DeferredItem<Item> RESONANSE = REGISTRY.register("resonanse", ResonanseItem::new);
	public static final DeferredItem<Item> SMITE_PROQUER = REGISTRY.register("smite_proquer", SmiteProquerItem::new);
	/**
	 * This is the fifth spawn egg, again an inline DeferredSpawnEggItem. Its colour ints are
	 * packed RGB values like the others and are read only for drawing the egg.
	 */
	public static final DeferredItem<Item> SOLAR_METEOR_CORE_SPAWN_EGG = REGISTRY.register("solar_meteor_core_spawn_egg", () -> new DeferredSpawnEggItem(ResonancesModEntities.SOLAR_METEOR_CORE, -13312, -26368, new Item.Properties()));
	public static final DeferredItem<Item> PURE_SONG_FRAGMENT = REGISTRY.register("pure_song_fragment", PureSongFragmentItem::new);
	public static final DeferredItem<Item> SPARKING_SONG_FRAGMENT = REGISTRY.register("sparking_song_fragment", SparkingSongFragmentItem::new);
	public static final DeferredItem<Item> BLOODLESSAMULET = REGISTRY.register("bloodlessamulet", BloodlessamuletItem::new);
	public static final DeferredItem<Item> BLOODLORD_AMULET = REGISTRY.register("bloodlord_amulet", BloodlordAmuletItem::new);
	public static final DeferredItem<Item> SMITE_V_1 = REGISTRY.register("smite_v_1", SmiteV1Item::new);
	public static final DeferredItem<Item> SMITE_V_2 = REGISTRY.register("smite_v_2", SmiteV2Item::new);
	/**
	 * INVISIBLE_BLOCK also goes through the helper, so its item gets default Item.Properties like
	 * the other block items. Giving a block item a custom stack size or rarity would need a
	 * different supplier than the helper provides.
	 */
	public static final DeferredItem<Item> INVISIBLE_BLOCK = block(ResonancesModBlocks.INVISIBLE_BLOCK);
	public static final DeferredItem<Item> SIGHT_TRAVEL_V_1 = REGISTRY.register("sight_travel_v_1", SightTravelV1Item::new);
	public static final DeferredItem<Item> SQUALL_V_1 = REGISTRY.register("squall_v_1", SquallV1Item::new);
	public static final DeferredItem<Item> PAYBACK_V_1 = REGISTRY.register("payback_v_1", PaybackV1Item::new);
	public static final DeferredItem<Item> PAYBACK_V_2 = REGISTRY.register("payback_v_2", PaybackV2Item::new);
	public static final DeferredItem<Item> PAYBACK_V_3 = REGISTRY.register("payback_v_3", PaybackV3Item::new);
	/**
	 * This block item again derives its id from the block holder's path. The block and its item
	 * therefore always share one path, as long as both stay in the "resonances" namespace.
	 */
	public static final DeferredItem<Item> BROKEN_SHRINE_OF_CREATION = block(ResonancesModBlocks.BROKEN_SHRINE_OF_CREATION);
	public static final DeferredItem<Item> TOP_POP_BELL_V_2 = REGISTRY.register("top_pop_bell_v_2", TopPopBellV2Item::new);
	/**
	 * The path is used exactly as written, so model, texture and language keys for this item must
	 * use "top_pop_bellv_3", not the "_v_" form of the entry on the previous line.
	 */
	public static final DeferredItem<Item> TOP_POP_BELLV_3 = REGISTRY.register("top_pop_bellv_3", TopPopBellv3Item::new);
	public static final DeferredItem<Item> RECALLING_GEM_BAUBLE = REGISTRY.register("recalling_gem_bauble", RecallingGemBaubleItem::new);
	public static final DeferredItem<Item> TELEPORTATION_EXTENSION_RELIC = REGISTRY.register("teleportation_extension_relic", TeleportationExtensionRelicItem::new);
	public static final DeferredItem<Item> WIND_UP_BRACALET = REGISTRY.register("wind_up_bracalet", WindUpBracaletItem::new);
	public static final DeferredItem<Item> RESURECTORS_WILL = REGISTRY.register("resurectors_will", ResurectorsWillItem::new);
	public static final DeferredItem<Item> RUN_IT_BACK_UPGRADE = REGISTRY.register("run_it_back_upgrade", RunItBackUpgradeItem::new);
	public static final DeferredItem<Item> FLIGHT_INSTICT = REGISTRY.register("flight_instict", FlightInstictItem::new);
	public static final DeferredItem<Item> DEATH_SIGHT = REGISTRY.register("death_sight", DeathSightItem::new);
	public static final DeferredItem<Item> CRAZY_SLOTS_UPGRADE = REGISTRY.register("crazy_slots_upgrade", CrazySlotsUpgradeItem::new);
	public static final DeferredItem<Item> INTERFERENCE_AFINITY = REGISTRY.register("interference_afinity", InterferenceAfinityItem::new);
	public static final DeferredItem<Item> MULTI_DIMENSIONAL_TRAVELER_AFINITY = REGISTRY.register("multi_dimensional_traveler_afinity", MultiDimensionalTravelerAfinityItem::new);
	/**
	 * This is the last registration. Ids depend only on the path strings, so new entries can go
	 * anywhere below REGISTRY without changing the ids of existing items.
	 */
	public static final DeferredItem<Item> SOLAR_KNIGHT_SUMMONER = REGISTRY.register("solar_knight_summoner", SolarKnightSummonerItem::new);

	// Registers a plain BlockItem under the block's own registry path
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// The id is built from getPath() alone, dropping the block's namespace, so a block from
		// another namespace would still get a "resonances" item with the same path. block.get()
		// sits inside the lambda because blocks are registered in an earlier event than items;
		// calling it during class initialisation would fail, since the block does not exist yet.
		// Calling the helper twice for the same block would repeat its path, and the register
		// would reject the second entry.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * Runs once during client setup, after the registries have been filled. That is why get()
		 * on the DeferredItem handles can resolve here instead of throwing.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup can be dispatched off the main thread, and ItemProperties stores
			// registrations in a plain map that rendering reads. The registrations are therefore
			// queued with enqueueWork to run on the main thread rather than directly in the event
			// handler.
			event.enqueueWork(() -> {
				// Registers a property function under
				// resonances:resonating_meter_detectarvaricion. Item model overrides whose
				// predicate names this id select their model when the returned float is at or
				// above their threshold; for example, an override at 1 applies once the procedure
				// yields 1 or more. The value depends only on the holding entity, which is null
				// when the stack is drawn without a holder, such as in an item frame, and the
				// procedure receives that null as is. The cast narrows the procedure's result to
				// the float the renderer expects.
				ItemProperties.register(RESONATING_METER.get(), ResourceLocation.parse("resonances:resonating_meter_detectarvaricion"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ResonatingMeterPropertyValueProviderProcedure.execute(entity));
				// Uses the same mechanism for the bow under resonances:crazy_slots_bow_bowstate,
				// and the bow's model overrides must use this exact id. The function is evaluated
				// each time the stack is drawn, so the procedure sees the current entity on every
				// frame, and the model can switch as soon as its value crosses an override
				// threshold.
				ItemProperties.register(CRAZY_SLOTS_BOW.get(), ResourceLocation.parse("resonances:crazy_slots_bow_bowstate"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CrazySlotsBowPropertyValueProviderProcedure.execute(entity));
				// Unlike the other two, this procedure also takes a level. It receives the
				// holder's own level when an entity is present, otherwise the clientWorld
				// argument, which the renderer may also pass as null. The procedure can therefore
				// be called with both the level and the entity null, and its float result still
				// decides which of the paper's model overrides applies.
				ItemProperties.register(RARE_PAPER.get(), ResourceLocation.parse("resonances:rare_paper_travelavaible"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) RarePaperPropertyValueProviderProcedure.execute(entity != null ? entity.level() : clientWorld, entity));
			});
		}
	}
}
