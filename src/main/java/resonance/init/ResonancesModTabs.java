/*
 * Registers three creative-menu tabs under the "resonances" namespace, each filling its contents
 * from items and blocks held by ResonancesModItems and ResonancesModBlocks. Every tab is built
 * lazily from a supplier handed to a single DeferredRegister, so nothing here touches item or
 * block objects when the class loads. The tabs are chained by id, so the menu shows them in the
 * order mod, resonances, bells. REGISTRY only creates the entries once it is registered to the mod
 * event bus, so it must be attached before registration runs.
 */
package resonance.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registration state; the class has no instance members and is used through its
 * fields.
 */
public class ResonancesModTabs {
	/**
	 * Every tab id below becomes "resonances:<name>", so MOD is "resonances:mod"; renaming a tab
	 * changes that id and breaks anything that orders itself against it.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "resonances");
	/**
	 * The builder lambda, the icon supplier and the display lambda all defer their .get() calls,
	 * which would fail if run before the item and block registries were filled; keep new lookups
	 * inside these lambdas rather than in field initialisers.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOD = REGISTRY.register("mod",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.resonances.mod")).icon(() -> new ItemStack(ResonancesModItems.RESONANSE.get())).displayItems((parameters, tabData) -> {
				// The display lambda runs whenever the tab's contents are rebuilt, and the order
				// of accept calls is the order items appear in the grid, so insert new entries
				// where they should be shown.
				tabData.accept(ResonancesModItems.BLOODLESSAMULET.get());
				tabData.accept(ResonancesModItems.BLOODLORD_AMULET.get());
				tabData.accept(ResonancesModItems.RECALLING_GEM_BAUBLE.get());
				tabData.accept(ResonancesModItems.TELEPORTATION_EXTENSION_RELIC.get());
				tabData.accept(ResonancesModItems.WIND_UP_BRACALET.get());
				tabData.accept(ResonancesModItems.RESURECTORS_WILL.get());
				tabData.accept(ResonancesModItems.RUN_IT_BACK_UPGRADE.get());
				tabData.accept(ResonancesModItems.FLIGHT_INSTICT.get());
				tabData.accept(ResonancesModItems.DEATH_SIGHT.get());
				tabData.accept(ResonancesModItems.CRAZY_SLOTS_UPGRADE.get());
				tabData.accept(ResonancesModItems.SPARKING_SONG_FRAGMENT.get());
				tabData.accept(ResonancesModItems.INTERFERENCE_AFINITY.get());
				tabData.accept(ResonancesModItems.MULTI_DIMENSIONAL_TRAVELER_AFINITY.get());
				tabData.accept(ResonancesModItems.PURE_SONG_FRAGMENT.get());
				tabData.accept(ResonancesModItems.VARIATION_CHANGE_1.get());
				tabData.accept(ResonancesModItems.VARIATION_CHANGE_2.get());
				tabData.accept(ResonancesModItems.VARIATION_CHANGE_3.get());
				tabData.accept(ResonancesModItems.VARIATION_DROWNED.get());
				// Blocks cannot go into a tab directly; asItem turns each registered block into
				// its item form, which is what the tab stores and shows.
				tabData.accept(ResonancesModBlocks.SHRINE_OF_CREATION.get().asItem());
				tabData.accept(ResonancesModBlocks.BROKEN_SHRINE_OF_CREATION.get().asItem());
				tabData.accept(ResonancesModBlocks.DIMENSIONAL_STONE.get().asItem());
				tabData.accept(ResonancesModBlocks.DIMENSIONAL_WASTELAND.get().asItem());
				// From here the list returns to plain items, so the four block entries above sit
				// as a group in the middle of the grid rather than at its end.
				tabData.accept(ResonancesModItems.SONG_FRAGMENT.get());
				tabData.accept(ResonancesModItems.RESONANCE_CHAMBER_ITEM.get());
				tabData.accept(ResonancesModItems.SHRINE_CONTACTER.get());
				tabData.accept(ResonancesModItems.RARE_PAPER.get());
				tabData.accept(ResonancesModItems.RESONATING_METER.get());
				tabData.accept(ResonancesModItems.SINNERS_ASH.get());
				tabData.accept(ResonancesModItems.SONG_FRAGMENTER.get());
				tabData.accept(ResonancesModItems.REGULAR_ENCHANT_STONE.get());
				tabData.accept(ResonancesModItems.ENCHANT_STONE.get());
				tabData.accept(ResonancesModItems.ASTRAL_ENCHANT_STONE.get());
				tabData.accept(ResonancesModItems.SOLAR_STAR_ENCHANT_STONE.get());
				tabData.accept(ResonancesModItems.SOUL_VOLUNTEE.get());
				tabData.accept(ResonancesModItems.ANNOYING_SPARK_THROWER.get());
				tabData.accept(ResonancesModItems.CRAZY_SLOOT_AXE.get());
				tabData.accept(ResonancesModItems.CRAZY_SLOTS_SWORD.get());
				tabData.accept(ResonancesModItems.CRAZY_SLOTS_DAGGER.get());
				tabData.accept(ResonancesModItems.CRAZY_SLOTS_BOW.get());
				tabData.accept(ResonancesModItems.RELIC_SWORD.get());
				tabData.accept(ResonancesModItems.SOLARSWORD.get());
				// Spawn eggs are accepted like any other item; their placement among the weapons
				// and bells is purely a display-order choice.
				tabData.accept(ResonancesModItems.ASTRAL_METEOR_SPAWN_EGG.get());
				tabData.accept(ResonancesModItems.SOLAR_METEOR_SPAWN_EGG.get());
				tabData.accept(ResonancesModItems.BESERK_RESONANCE_USE.get());
				tabData.accept(ResonancesModItems.THUNDER_RESONANCE_USE.get());
				tabData.accept(ResonancesModItems.SOLAR_KNIGHT_SPAWN_EGG.get());
				tabData.accept(ResonancesModItems.ASTRAL_KNIGHT_SPAWN_EGG.get());
				// Tool-like entries such as bell givers and changers share this tab with normal
				// gear, so anyone who can open the creative menu can reach them.
				tabData.accept(ResonancesModItems.CORE_IDK.get());
				tabData.accept(ResonancesModItems.VOW_OF_CORRUPT_CONFIGURER.get());
				tabData.accept(ResonancesModItems.BELL_CD_REMOVER.get());
				tabData.accept(ResonancesModItems.BELL_GIVER.get());
				tabData.accept(ResonancesModItems.BELL_VARIATION_CHANGER.get());
				tabData.accept(ResonancesModItems.SHRINE_LOCATOR.get());
				tabData.accept(ResonancesModItems.SOLAR_METEOR_CORE_SPAWN_EGG.get());
				// The final entry closes the list; withSearchBar after it gives only this tab a
				// search field, since neither of the other tabs calls it.
				tabData.accept(ResonancesModItems.METEOR_CORE_SPAWN_EGG.get());
			}).withSearchBar().build());
	/**
	 * This tab's icon item, TELEPORTATION_RESONANCE, is also in its list, but an icon never adds a
	 * stack itself; removing it from the list would leave it as the icon only.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RESONANCES = REGISTRY.register("resonances",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.resonances.resonances"))
					.icon(() -> new ItemStack(ResonancesModItems.TELEPORTATION_RESONANCE.get())).displayItems((parameters, tabData) -> {
						// Each item appears once in this list; keep it that way when adding
						// entries, so the same item is not offered twice in one tab.
						tabData.accept(ResonancesModItems.RUN_IT_BACK_RESONANCE.get());
						tabData.accept(ResonancesModItems.W_BELL_1.get());
						tabData.accept(ResonancesModItems.TELEPORTATION_RESONANCE.get());
						tabData.accept(ResonancesModItems.BLOOD_SCOURGE_RESONANCE.get());
						tabData.accept(ResonancesModItems.SMOKE_SCREEN_BELL_1.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE.get());
						tabData.accept(ResonancesModItems.RESURECTION_BELL.get());
						tabData.accept(ResonancesModItems.BELL_PORTALS.get());
						tabData.accept(ResonancesModItems.SACRED_FIELD_RESONANCE.get());
						tabData.accept(ResonancesModItems.SHARD_BOW_BELL.get());
						tabData.accept(ResonancesModItems.PAYBACK_BELL.get());
						tabData.accept(ResonancesModItems.CRAZY_SLOTS_BELL.get());
						tabData.accept(ResonancesModItems.PRESERVATION.get());
						tabData.accept(ResonancesModItems.FLIGHT_RESONANCE.get());
						tabData.accept(ResonancesModItems.SQUALL_RESONANCE.get());
						tabData.accept(ResonancesModItems.BESERKER_BELL.get());
						tabData.accept(ResonancesModItems.SIGHT_TRAVEL_RESONANCE_V_0.get());
						tabData.accept(ResonancesModItems.THUNDER_BELL.get());
						tabData.accept(ResonancesModItems.TOP_POP_BELL.get());
						tabData.accept(ResonancesModItems.SKELETONKEY_BELL.get());
						tabData.accept(ResonancesModItems.SMITE_V_1.get());
					}).withTabsBefore(MOD.getId()).build());
	/**
	 * Same pattern as RESONANCES, with FLIGHT_V_2 as the icon; that item is also listed below at
	 * its place among the flight entries.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BELLS = REGISTRY.register("bells",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.resonances.bells"))
					.icon(() -> new ItemStack(ResonancesModItems.FLIGHT_V_2.get())).displayItems((parameters, tabData) -> {
						// Entries are grouped by family and listed in ascending version number,
						// for example RUN_IT_BACK_V_1 through RUN_IT_BACK_V_5, so a new version
						// belongs at the end of its own group.
						tabData.accept(ResonancesModItems.RUN_IT_BACK_V_1.get());
						tabData.accept(ResonancesModItems.RUN_IT_BACK_V_2.get());
						tabData.accept(ResonancesModItems.RUN_IT_BACK_V_3.get());
						tabData.accept(ResonancesModItems.RUN_IT_BACK_V_4.get());
						tabData.accept(ResonancesModItems.RUN_IT_BACK_V_5.get());
						tabData.accept(ResonancesModItems.WIND_UP_V_1.get());
						tabData.accept(ResonancesModItems.WIND_UP_V_2.get());
						tabData.accept(ResonancesModItems.WIND_UP_V_3.get());
						tabData.accept(ResonancesModItems.WIND_UP_V_4.get());
						tabData.accept(ResonancesModItems.TP_BELL_V_1.get());
						tabData.accept(ResonancesModItems.TP_BELL_V_2.get());
						tabData.accept(ResonancesModItems.TP_BELL_V_3.get());
						tabData.accept(ResonancesModItems.REAPER_V_1.get());
						tabData.accept(ResonancesModItems.REAPER_V_2.get());
						tabData.accept(ResonancesModItems.REAPER_V_3.get());
						tabData.accept(ResonancesModItems.REAPER_V_4.get());
						tabData.accept(ResonancesModItems.REAPER_V_5.get());
						tabData.accept(ResonancesModItems.SMOKE_SCREEN_V_1.get());
						tabData.accept(ResonancesModItems.SMOKE_SCREEN_V_2.get());
						tabData.accept(ResonancesModItems.SMOKE_SCREEN_V_3.get());
						tabData.accept(ResonancesModItems.SMOKE_SCREEN_V_4.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TV_1.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TV_2.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TV_3.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TV_4.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TV_5.get());
						tabData.accept(ResonancesModItems.DIMENSIONAL_TV_6.get());
						tabData.accept(ResonancesModItems.RESURECT_V_1.get());
						tabData.accept(ResonancesModItems.RESURECT_V_2.get());
						tabData.accept(ResonancesModItems.RESURECT_V_3.get());
						tabData.accept(ResonancesModItems.PORTAL_V_1.get());
						tabData.accept(ResonancesModItems.PORTAL_V_2.get());
						tabData.accept(ResonancesModItems.PORTAL_V_3.get());
						tabData.accept(ResonancesModItems.PORTAL_V_4.get());
						tabData.accept(ResonancesModItems.PORTAL_V_5.get());
						tabData.accept(ResonancesModItems.SACRED_BELL_V_1.get());
						tabData.accept(ResonancesModItems.SACRED_BELL_V_2.get());
						tabData.accept(ResonancesModItems.SACRED_BELL_V_3.get());
						tabData.accept(ResonancesModItems.SACRED_BELL_V_4.get());
						tabData.accept(ResonancesModItems.SACRED_BELL_V_5.get());
						tabData.accept(ResonancesModItems.SHARD_BOW_V_1.get());
						tabData.accept(ResonancesModItems.SHARD_BOW_V_2.get());
						tabData.accept(ResonancesModItems.SHARD_BOW_V_3.get());
						tabData.accept(ResonancesModItems.SHARD_BOW_V_4.get());
						// The flight, smite, sight travel and squall families each have only one
						// or two versions here, so their groups are short compared with the
						// five-entry families above.
						tabData.accept(ResonancesModItems.FLIGHT_V_1.get());
						tabData.accept(ResonancesModItems.FLIGHT_V_2.get());
						tabData.accept(ResonancesModItems.SMITE_V_2.get());
						tabData.accept(ResonancesModItems.SIGHT_TRAVEL_V_1.get());
						tabData.accept(ResonancesModItems.SQUALL_V_1.get());
						tabData.accept(ResonancesModItems.PAYBACK_V_1.get());
						tabData.accept(ResonancesModItems.PAYBACK_V_2.get());
						tabData.accept(ResonancesModItems.PAYBACK_V_3.get());
						tabData.accept(ResonancesModItems.TOP_POP_BELL_V_2.get());
						// This TOP_POP entry's name lacks the underscore before V that
						// TOP_POP_BELL_V_2 has; the constant must be referenced exactly as
						// declared in ResonancesModItems.
						tabData.accept(ResonancesModItems.TOP_POP_BELLV_3.get());
					}).withTabsBefore(RESONANCES.getId()).build());
}
