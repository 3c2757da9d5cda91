/*
 * Checks the mod's game rules on a freshly built overworld level. It counts all rule types, checks
 * the defaults of several rules, and checks that changing rules on the new level leaves the host
 * level alone. Values are set on the GameRules object the level data holds, so later reads through
 * getLevelData see them.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.fml.host.Host;

class ResonancesModGameRulesTest {
	@Test
	void newLevelHoldsEveryRuleWithItsDefaultAndKeepsItsOwnValues() {
		Host.boot();
		ServerLevel level = new ServerLevel(Host.server(), Level.OVERWORLD);
		GameRules rules = level.getLevelData().getGameRules();
		// This counts every registered rule type, vanilla and mod together, so adding or removing
		// any rule changes the 27.
		assertEquals(27, GameRules.getRuleTypes().size());
		assertTrue(rules.getBoolean(ResonancesModGameRules.USER_CAN_GET_ANOTHER_FREE_BELL_AFTER_DEATH));
		assertFalse(rules.getBoolean(ResonancesModGameRules.SKIP_TELEPORTATION_TRAVEL));
		assertEquals(1000, rules.getInt(ResonancesModGameRules.RESONANCE_DRAW));
		assertEquals(0, rules.getInt(ResonancesModGameRules.SONG_FRAGMENTATION));
		assertEquals(72000, rules.getInt(ResonancesModGameRules.VOW_OF_CORRUPTION_TIME));
		assertEquals(600, rules.getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE));

		rules.getRule(ResonancesModGameRules.VOC_TRAVEL_DISTANCE).set(50, level.getServer());
		rules.getRule(ResonancesModGameRules.EXTRA_LIFE).set(false, level.getServer());
		assertEquals(50, level.getLevelData().getGameRules().getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE));
		assertFalse(level.getLevelData().getGameRules().getBoolean(ResonancesModGameRules.EXTRA_LIFE));
		// The host level still reads the default of 600, so the 50 set above stays with the new
		// level's rules.
		assertEquals(600, Host.level().getLevelData().getGameRules().getInt(ResonancesModGameRules.VOC_TRAVEL_DISTANCE));
	}
}
