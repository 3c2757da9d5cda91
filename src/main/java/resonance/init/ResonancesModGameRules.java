/*
 * Adds this mod's world game rules and keeps the keys used to read them. During common setup one
 * handler registers each rule with GameRules.register, passing the name used by /gamerule, a
 * category that groups it in the game rules editing screen, and a boolean or integer default, then
 * stores the returned key in a public static field. The fields stay null until that handler has
 * run, so any code that reads a rule through a level's GameRules must run after setup.
 */
package resonance.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Listens on the mod bus with no Dist limit, so the rules exist on both the client and a dedicated
 * server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ResonancesModGameRules {
	/**
	 * Runs on FMLCommonSetupEvent; GameRules.register throws an IllegalStateException if a name is
	 * already registered, so each string here must be unique among all registered rules.
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Boolean rules are built with BooleanValue.create; with a default of true, a new world
		// starts with this rule on until it is changed, for example by /gamerule
		// userCanGetAnotherFreeBellAfterDeath false.
		USER_CAN_GET_ANOTHER_FREE_BELL_AFTER_DEATH = GameRules.register("userCanGetAnotherFreeBellAfterDeath", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		ENCHANT_STONES = GameRules.register("enchantStones", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		ANNOYING_SPARK = GameRules.register("annoyingSpark", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		// Integer rules use IntegerValue.create; resonanceDraw starts at 1000 and is read back
		// with getInt on a level's GameRules, so after /gamerule resonanceDraw 500 that call
		// returns 500.
		RESONANCE_DRAW = GameRules.register("resonanceDraw", GameRules.Category.PLAYER, GameRules.IntegerValue.create(1000));
		SKIP_TELEPORTATION_TRAVEL = GameRules.register("skipTeleportationTravel", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		EXTRA_LIFE = GameRules.register("extraLife", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		SHRINE_EXPERIENCE_WISH = GameRules.register("shrineExperienceWish", GameRules.Category.PLAYER, GameRules.IntegerValue.create(35));
		ENABLE_VOW_OF_CORRUPTION = GameRules.register("enableVowOfCorruption", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		DRAGON_EGG_WISH = GameRules.register("dragonEggWish", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		// DROPS rules such as songFragmentation, which defaults to 0, appear under that category
		// in the editing screen; the category does not affect the stored value.
		SONG_FRAGMENTATION = GameRules.register("songFragmentation", GameRules.Category.DROPS, GameRules.IntegerValue.create(0));
		ENCHANT_STONE_PRICE = GameRules.register("enchantStonePrice", GameRules.Category.DROPS, GameRules.IntegerValue.create(1));
		ANNOYING_SPARK_PRICE = GameRules.register("annoyingSparkPrice", GameRules.Category.DROPS, GameRules.IntegerValue.create(1));
		RESONANCE_VARIATION_CHANGE = GameRules.register("resonanceVariationChange", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		SHRINE_OF_CREATION_SPAWN_AREA = GameRules.register("shrineOfCreationSpawnArea", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(5000));
		ALWAYS_SHOW_RESONACE_LOGO = GameRules.register("alwaysShowResonaceLogo", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		ASTRAL_KHIGTH_CHANCE = GameRules.register("astralKhigthChance", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(10));
		SOLAR_KHIGTH_CHANCE = GameRules.register("solarKhigthChance", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(20));
		VOW_OF_CORRUPTION_REQUIRED_XP = GameRules.register("vowOfCorruptionRequiredXP", GameRules.Category.PLAYER, GameRules.IntegerValue.create(30));
		DISABLE_KNIGTH_SUMMON = GameRules.register("disableKnigthSummon", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		CORRUPTED_RESONANCE_PUNISH = GameRules.register("corruptedResonancePunish", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		CORRUPTED_RESONANCE_PUNISH_SEVERITY = GameRules.register("corruptedResonancePunishSeverity", GameRules.Category.PLAYER, GameRules.IntegerValue.create(3));
		HIDE_RESONANCE_HINT = GameRules.register("hideResonanceHint", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		VO_CLOOTMULTIPLIER = GameRules.register("vOClootmultiplier", GameRules.Category.DROPS, GameRules.IntegerValue.create(1));
		DISABLE_RESONANCES_OVERLAY = GameRules.register("disableResonancesOverlay", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		VOW_OF_CORRUPTION_BELL_CD_PUNISH = GameRules.register("vowOfCorruptionBellCdPunish", GameRules.Category.PLAYER, GameRules.IntegerValue.create(30));
		VOW_OF_CORRUPTION_TIME = GameRules.register("vowOfCorruptionTime", GameRules.Category.PLAYER, GameRules.IntegerValue.create(72000));
		VOC_TRAVEL_DISTANCE = GameRules.register("vOCTravelDistance", GameRules.Category.PLAYER, GameRules.IntegerValue.create(600));
	}
	
	/**
	 * These fields are declared after the handler that fills them, which Java allows for static
	 * fields, and each key is null until common setup has run.
	 */
	public static GameRules.Key<GameRules.BooleanValue> USER_CAN_GET_ANOTHER_FREE_BELL_AFTER_DEATH;
	public static GameRules.Key<GameRules.BooleanValue> ENCHANT_STONES;
	public static GameRules.Key<GameRules.BooleanValue> ANNOYING_SPARK;
	public static GameRules.Key<GameRules.IntegerValue> RESONANCE_DRAW;
	public static GameRules.Key<GameRules.BooleanValue> SKIP_TELEPORTATION_TRAVEL;
	public static GameRules.Key<GameRules.BooleanValue> EXTRA_LIFE;
	public static GameRules.Key<GameRules.IntegerValue> SHRINE_EXPERIENCE_WISH;
	public static GameRules.Key<GameRules.BooleanValue> ENABLE_VOW_OF_CORRUPTION;
	public static GameRules.Key<GameRules.BooleanValue> DRAGON_EGG_WISH;
	public static GameRules.Key<GameRules.IntegerValue> SONG_FRAGMENTATION;
	public static GameRules.Key<GameRules.IntegerValue> ENCHANT_STONE_PRICE;
	public static GameRules.Key<GameRules.IntegerValue> ANNOYING_SPARK_PRICE;
	public static GameRules.Key<GameRules.BooleanValue> RESONANCE_VARIATION_CHANGE;
	public static GameRules.Key<GameRules.IntegerValue> SHRINE_OF_CREATION_SPAWN_AREA;
	public static GameRules.Key<GameRules.BooleanValue> ALWAYS_SHOW_RESONACE_LOGO;
	public static GameRules.Key<GameRules.IntegerValue> ASTRAL_KHIGTH_CHANCE;
	public static GameRules.Key<GameRules.IntegerValue> SOLAR_KHIGTH_CHANCE;
	public static GameRules.Key<GameRules.IntegerValue> VOW_OF_CORRUPTION_REQUIRED_XP;
	public static GameRules.Key<GameRules.BooleanValue> DISABLE_KNIGTH_SUMMON;
	public static GameRules.Key<GameRules.BooleanValue> CORRUPTED_RESONANCE_PUNISH;
	public static GameRules.Key<GameRules.IntegerValue> CORRUPTED_RESONANCE_PUNISH_SEVERITY;
	public static GameRules.Key<GameRules.BooleanValue> HIDE_RESONANCE_HINT;
	public static GameRules.Key<GameRules.IntegerValue> VO_CLOOTMULTIPLIER;
	
	/**
	 * The last four keys are filled by the last four register calls; a new rule needs both a field
	 * here and a matching register line in the handler.
	 */
	public static GameRules.Key<GameRules.BooleanValue> DISABLE_RESONANCES_OVERLAY;
	public static GameRules.Key<GameRules.IntegerValue> VOW_OF_CORRUPTION_BELL_CD_PUNISH;
	public static GameRules.Key<GameRules.IntegerValue> VOW_OF_CORRUPTION_TIME;
	public static GameRules.Key<GameRules.IntegerValue> VOC_TRAVEL_DISTANCE;
}
