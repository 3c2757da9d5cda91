/*
 * Declares the mod's menu (container screen) types and registers them with the game's menu
 * registry under the resonances namespace. REGISTRY collects one deferred entry per menu, and each
 * entry's supplier runs only when the menu registry event fires, after REGISTRY has been attached
 * to a mod event bus. The public holders then resolve to the built MenuType, which code that opens
 * a menu or binds a client screen reads through get().
 */
package resonance.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import resonance.world.inventory.Book0Menu;
import resonance.world.inventory.EnchantStoneThingMenu;
import resonance.world.inventory.ExtasWPsBigMenu;
import resonance.world.inventory.ExtraWpTinyMenu;
import resonance.world.inventory.JEIVowOfCorruptionMenu;
import resonance.world.inventory.MeteorCoreBellGiverMenu;
import resonance.world.inventory.PapaMenu;
import resonance.world.inventory.ResonanceChamberGUIMenu;
import resonance.world.inventory.SolarMeteorCoreMenuMenu;
import resonance.world.inventory.TeleportationMenuMenu;
import resonance.world.inventory.VOCDebuffMenuMenu;
import resonance.world.inventory.VOCFailMenuMenu;
import resonance.world.inventory.VOCObjectivesMenuMenu;
import resonance.world.inventory.VOCRewardsMenuMenu;
import resonance.world.inventory.VowCorruptMenuAltMenu;
import resonance.world.inventory.VowOfCorruptMenuMenu;
import resonance.world.inventory.VowOfCorruptionMenuConfigMenu;
import resonance.world.inventory.WeakEnchantStoneMenu;
import resonance.world.inventory.WishesMenu2Menu;
import resonance.world.inventory.WishesMenu3Menu;
import resonance.world.inventory.WishesMenu3ShrineStatueMenu;
import resonance.world.inventory.WishesMenu4Menu;
import resonance.world.inventory.WishesMenuMenu;

// @formatter:off
public class ResonancesModMenus {
   /**
    * Entries added here are created in declaration order when the menu registry event fires. The
    * namespace string forms the first half of every id, so papa becomes resonances:papa. Calling
    * get() on any holder below before that event has run throws, because the holder is not yet
    * bound.
    */
   public static final DeferredRegister<MenuType<?>> REGISTRY =
           DeferredRegister.create(Registries.MENU, "resonances");

   /**
    * IMenuTypeExtension.create wraps a factory taking a container id, the player inventory and an
    * extra-data buffer, so each menu class needs a constructor of that shape. The buffer carries
    * whatever the server wrote when opening the menu, which lets the client-side instance be built
    * with the same data. The lambda delays building the MenuType until registration.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<TeleportationMenuMenu>> TELEPORTATION_MENU =
           REGISTRY.register("teleportation_menu", () -> IMenuTypeExtension.create(TeleportationMenuMenu::new));
   /**
    * Registry names must be unique within this register; reusing a string such as wishes_menu for
    * a second entry makes register throw while the class is being initialised.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<WishesMenuMenu>> WISHES_MENU =
           REGISTRY.register("wishes_menu", () -> IMenuTypeExtension.create(WishesMenuMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<WishesMenu2Menu>> WISHES_MENU_2 =
           REGISTRY.register("wishes_menu_2", () -> IMenuTypeExtension.create(WishesMenu2Menu::new));
   /**
    * The field name and the registry path need not match: lookups by id use the string, while Java
    * code refers to the field.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<VowOfCorruptMenuMenu>> VOW_OF_CORRUPT_MENU =
           REGISTRY.register("vow_of_corrupt_menu", () -> IMenuTypeExtension.create(VowOfCorruptMenuMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<Book0Menu>> BOOK_0 =
           REGISTRY.register("book_0", () -> IMenuTypeExtension.create(Book0Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<EnchantStoneThingMenu>> ENCHANT_STONE_THING =
           REGISTRY.register("enchant_stone_thing", () -> IMenuTypeExtension.create(EnchantStoneThingMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<WishesMenu3Menu>> WISHES_MENU_3 =
           REGISTRY.register("wishes_menu_3", () -> IMenuTypeExtension.create(WishesMenu3Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<WishesMenu4Menu>> WISHES_MENU_4 =
           REGISTRY.register("wishes_menu_4", () -> IMenuTypeExtension.create(WishesMenu4Menu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<ResonanceChamberGUIMenu>> RESONANCE_CHAMBER_GUI =
           REGISTRY.register("resonance_chamber_gui", () -> IMenuTypeExtension.create(ResonanceChamberGUIMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<WeakEnchantStoneMenu>> WEAK_ENCHANT_STONE =
           REGISTRY.register("weak_enchant_stone", () -> IMenuTypeExtension.create(WeakEnchantStoneMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<MeteorCoreBellGiverMenu>> METEOR_CORE_BELL_GIVER =
           REGISTRY.register("meteor_core_bell_giver", () -> IMenuTypeExtension.create(MeteorCoreBellGiverMenu::new));
   /**
    * Paths may contain only lowercase letters, digits, underscores, dots, hyphens and slashes; a
    * name with uppercase letters is rejected when the id is built.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<WishesMenu3ShrineStatueMenu>> WISHES_MENU_3_SHRINE_STATUE =
           REGISTRY.register("wishes_menu_3_shrine_statue", () -> IMenuTypeExtension.create(WishesMenu3ShrineStatueMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<VowOfCorruptionMenuConfigMenu>> VOW_OF_CORRUPTION_MENU_CONFIG =
           REGISTRY.register("vow_of_corruption_menu_config", () -> IMenuTypeExtension.create(VowOfCorruptionMenuConfigMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<VOCDebuffMenuMenu>> VOC_DEBUFF_MENU =
           REGISTRY.register("voc_debuff_menu", () -> IMenuTypeExtension.create(VOCDebuffMenuMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<VOCObjectivesMenuMenu>> VOC_OBJECTIVES_MENU =
           REGISTRY.register("voc_objectives_menu", () -> IMenuTypeExtension.create(VOCObjectivesMenuMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<VOCFailMenuMenu>> VOC_FAIL_MENU =
           REGISTRY.register("voc_fail_menu", () -> IMenuTypeExtension.create(VOCFailMenuMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<VOCRewardsMenuMenu>> VOC_REWARDS_MENU =
           REGISTRY.register("voc_rewards_menu", () -> IMenuTypeExtension.create(VOCRewardsMenuMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<SolarMeteorCoreMenuMenu>> SOLAR_METEOR_CORE_MENU =
           REGISTRY.register("solar_meteor_core_menu", () -> IMenuTypeExtension.create(SolarMeteorCoreMenuMenu::new));
   /**
    * Each holder's generic type fixes the menu class, so get() returns
    * MenuType<JEIVowOfCorruptionMenu>, and no cast is needed when creating this menu or pairing it
    * with a screen.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<JEIVowOfCorruptionMenu>> JEI_VOW_OF_CORRUPTION =
           REGISTRY.register("jei_vow_of_corruption", () -> IMenuTypeExtension.create(JEIVowOfCorruptionMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<VowCorruptMenuAltMenu>> VOW_CORRUPT_MENU_ALT =
           REGISTRY.register("vow_corrupt_menu_alt", () -> IMenuTypeExtension.create(VowCorruptMenuAltMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<ExtraWpTinyMenu>> EXTRA_WP_TINY =
           REGISTRY.register("extra_wp_tiny", () -> IMenuTypeExtension.create(ExtraWpTinyMenu::new));
   public static final DeferredHolder<MenuType<?>, MenuType<ExtasWPsBigMenu>> EXTAS_W_PS_BIG =
           REGISTRY.register("extas_w_ps_big", () -> IMenuTypeExtension.create(ExtasWPsBigMenu::new));
   /**
    * Last entry. Another menu follows the same form: a holder registered under a unique path, with
    * a menu class whose constructor matches the factory shape that create expects.
    */
   public static final DeferredHolder<MenuType<?>, MenuType<PapaMenu>> PAPA =
           REGISTRY.register("papa", () -> IMenuTypeExtension.create(PapaMenu::new));
}
// @formatter:on
