/*
 * Checks three mob effects through their start, tick and end hooks. The vow of corruption test
 * turns on the speed debuff map variable and counts endings through the Expired and Remove events.
 * It follows a 5-tick vow on a new player from the speed cut at start to the restored speed and
 * the ShrineBuff grant at the end, while a second entity's direct ticks show the tick hook runs
 * once per tick. Knockback resistance is checked to reach its cap and drop back when the effect
 * expires. Removing a vow the player lacks is checked to run no end procedure.
 */
package resonance.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import resonance.network.ResonancesModVariables;

class ResonancesModMobEffectsTest {
	@Test
	void vowOfCorruptionStartsTicksAndEndsOnce() {
		Host.boot();
		ResonancesModVariables.MapVariables map = ResonancesModVariables.MapVariables.get(Host.level());
		map.VOC_Df_mvspeed = true;
		ServerPlayer player = Host.newPlayer();
		// Counts the endings that reach the end handler (an instance of the vow is present), and
		// the tick procedure's removal of TOP_POP_EXECUTE, which it does for non-players only.
		AtomicInteger endings = new AtomicInteger();
		AtomicInteger tickRemovals = new AtomicInteger();
		// Both Expired and Remove are counted, so the end is caught whichever way the vow leaves.
		// Checking that the count holds at 1 then shows it ended exactly once.
		NeoForge.EVENT_BUS.addListener(MobEffectEvent.Expired.class, event -> {
			if (event.getEntity() == player && event.getEffectInstance().getEffect().is(ResonancesModMobEffects.VOW_OF_CORRUPTION))
				endings.incrementAndGet();
		});
		NeoForge.EVENT_BUS.addListener(MobEffectEvent.Remove.class, event -> {
			// The effect instance is null when the entity had no such effect, so the null check
			// keeps removal of an absent vow from being counted.
			if (event.getEntity() == player && event.getEffectInstance() != null && event.getEffect() == ResonancesModMobEffects.VOW_OF_CORRUPTION)
				endings.incrementAndGet();
			// This counts removals of TOP_POP_EXECUTE from any entity. In the loop below, it is
			// checked against the number of direct ticks of the mob.
			if (event.getEffect() == ResonancesModMobEffects.TOP_POP_EXECUTE)
				tickRemovals.incrementAndGet();
		});
		try {
			// Duration 5 ticks. The start hook runs on add: the default player base speed of 0.1
			// times 0.75 gives the 0.075 checked below.
			player.addEffect(new MobEffectInstance(ResonancesModMobEffects.VOW_OF_CORRUPTION, 5, 0, false, false));
			// Start procedure: the movement speed base is cut by a quarter and the lock is set.
			assertEquals(0.075, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
			assertTrue(player.getPersistentData().getBoolean("lockspeed"));
			// This entity is not a Player, so it takes the branch that removes TOP_POP_EXECUTE.
			// Each direct tick() call should add exactly one removal.
			LivingEntity mob = new LivingEntity(EntityType.PLAYER, Host.level()) {
			};
			mob.addEffect(new MobEffectInstance(ResonancesModMobEffects.VOW_OF_CORRUPTION, 100, 0, false, false));
			for (int tick = 1; tick <= 3; tick++) {
				mob.tick();
				assertEquals(tick, tickRemovals.get());
			}
			// With a duration of 5, four host ticks leave the vow active with no ending counted,
			// and the fifth tick ends it.
			Host.tick(4);
			assertTrue(player.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION));
			assertEquals(0, endings.get());
			Host.tick(1);
			// End: VocEndProcedure gives the speed back and, with no objective set, grants the buff.
			assertFalse(player.hasEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION));
			assertEquals(1, endings.get());
			assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
			assertFalse(player.getPersistentData().getBoolean("lockspeed"));
			assertTrue(player.getData(ResonancesModVariables.PLAYER_VARIABLES).ShrineBuff);
			// Three more ticks with the count still at 1 show the end hook did not run again.
			Host.tick(3);
			assertEquals(1, endings.get());
		} finally {
			// The shared map variable is restored even if an assertion fails, so other tests see
			// the debuff off.
			map.VOC_Df_mvspeed = false;
		}
	}

	@Test
	void knockbackResistanceRisesWhileTheEffectLasts() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		assertEquals(0.0, player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue());
		player.addEffect(new MobEffectInstance(ResonancesModMobEffects.KNOCKBACK_RESISTANCE, 3, 0, false, false));
		// +3 per level, capped at the attribute's maximum of 1.
		assertEquals(1.0, player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue());
		// Duration 3: two ticks keep the modifier in place. The third expires the effect, and its
		// modifier goes with it, taking the value back to 0.
		Host.tick(2);
		assertEquals(1.0, player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue());
		Host.tick(1);
		assertFalse(player.hasEffect(ResonancesModMobEffects.KNOCKBACK_RESISTANCE));
		assertEquals(0.0, player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue());
	}

	@Test
	void removingAnEffectTheEntityLacksRunsNoEndProcedure() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		// With no vow objective set, VocEndProcedure would grant ShrineBuff if it ran.
		assertFalse(player.getData(ResonancesModVariables.PLAYER_VARIABLES).ShrineBuff);
		// removeEffect returns false when nothing was removed, and ShrineBuff staying false shows
		// the end procedure did not run.
		assertFalse(player.removeEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION));
		assertFalse(player.getData(ResonancesModVariables.PLAYER_VARIABLES).ShrineBuff);
		player.addEffect(new MobEffectInstance(ResonancesModMobEffects.VOW_OF_CORRUPTION, 100, 0, false, false));
		// Removing a vow that is present returns true and runs the end procedure, which grants
		// ShrineBuff because no objective is set.
		assertTrue(player.removeEffect(ResonancesModMobEffects.VOW_OF_CORRUPTION));
		assertTrue(player.getData(ResonancesModVariables.PLAYER_VARIABLES).ShrineBuff);
	}
}
