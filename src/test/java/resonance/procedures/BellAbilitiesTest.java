/*
 * Exercises one bell ability per test. playerWithBell gives a rejoined player a bell curio at its
 * own x, from 3000 to 3700, so each test's entities stay apart. The R key then triggers the
 * ability, and Host.tick advances the world before effects, entities, health, attributes and
 * player variables are checked. Abilities that act while the key is held are pressed and ticked
 * before release. Map variables outlive a test on the shared host.
 */
package resonance.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.host.Host;

import resonance.entity.ReperEntity;
import resonance.entity.SacredFieldAuraEntity;
import resonance.init.ResonancesModItems;
import resonance.init.ResonancesModMobEffects;
import resonance.network.ResonancesModVariables;

import top.theillusivec4.curios.api.CuriosApi;

class BellAbilitiesTest {
	private static final int ABILITY_KEY = GLFW.GLFW_KEY_R;

	/** The ability key goes down: the client's player, which is the host's player, uses its bell. */
	private static void pressAbilityKey() {
		Host.key(ABILITY_KEY, true);
	}

	private static void releaseAbilityKey() {
		Host.key(ABILITY_KEY, false);
	}

	/**
	 * Press and release come with no tick between them, so a held charge gets no time to build.
	 */
	private static void useAbility() {
		pressAbilityKey();
		releaseAbilityKey();
	}

	/** The client's fresh player at (x, 0, 0), away from the other tests' players, with a strength 3, type 1 bell. */
	private static ServerPlayer playerWithBell(Supplier<Item> bell, double x) {
		Host.boot();
		ServerPlayer player = Host.rejoin();
		player.teleportTo(x, 0, 0);
		vars(player).FuerzaDeBell = 3;
		vars(player).TipoDeBell = 1;
		// orElseThrow fails setup when the player has no curios inventory; the bell goes into
		// index 0 of the "bell" slot.
		CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("bell", 0, new ItemStack(bell.get()));
		return player;
	}

	private static ResonancesModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getData(ResonancesModVariables.PLAYER_VARIABLES);
	}

	@Test
	void bloodScourgeReperHurtsTheMobNearItsOwnerThenLeavesAndTheCorruptedChargeGrows() {
		ServerPlayer player = playerWithBell(ResonancesModItems.BLOOD_SCOURGE_RESONANCE, 3000);
		// The mob is a second player 4 blocks east, inside the 2990 to 3010 box searched for
		// Repers.
		ServerPlayer mob = Host.newPlayer();
		mob.teleportTo(3004, 0, 0);
		useAbility();
		List<ReperEntity> repers = Host.level().getEntitiesOfClass(ReperEntity.class, new AABB(2990, -10, -10, 3010, 10, 10), e -> true);
		assertEquals(1, repers.size());
		// Ticks until the mob's health first drops below 20, at most 20 times. The Reper must have
		// dealt exactly 2 and left REAPER_MARK, and it must be gone 40 ticks later.
		for (int i = 0; i < 20 && mob.getHealth() == 20; i++)
			Host.tick(1);
		assertEquals(18, mob.getHealth(), 0.001);
		assertTrue(mob.hasEffect(ResonancesModMobEffects.REAPER_MARK));
		Host.tick(40);
		assertTrue(repers.get(0).isRemoved());

		// With the cooldown cleared and strength 4, holding the key for 8 ticks applies the
		// charging effect and leaves BloodScourgeDamage at 1.
		vars(player).bellcd = 0;
		vars(player).FuerzaDeBell = 4;
		pressAbilityKey();
		Host.tick(8);
		assertTrue(player.hasEffect(ResonancesModMobEffects.CHARGING_BLOOD_SCOUGE));
		assertEquals(1, vars(player).BloodScourgeDamage, 0.001);
		releaseAbilityKey();
	}

	@Test
	void aThrownBloodScourgeLandsInFrontOfTheWallItHits() {
		ServerPlayer player = playerWithBell(ResonancesModItems.BLOOD_SCOURGE_RESONANCE, 3050);
		vars(player).TipoDeBell = 3;
		// A four-high grass column stands at z 5. With TipoDeBell 3, the thrown Reper must end
		// with z below 5.
		for (int y = 0; y < 4; y++)
			Host.level().setBlock(new BlockPos(3050, y, 5), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		useAbility();
		List<ReperEntity> repers = Host.level().getEntitiesOfClass(ReperEntity.class, new AABB(3040, -10, -10, 3060, 10, 10), e -> true);
		assertEquals(1, repers.size());
		assertTrue(repers.get(0).getZ() < 5, "the Reper stands at z " + repers.get(0).getZ());
	}

	@Test
	void sacredFieldAuraLivesAndBlessesItsOwner() {
		ServerPlayer player = playerWithBell(ResonancesModItems.SACRED_FIELD_RESONANCE, 3100);
		useAbility();
		Host.tick(5);
		List<SacredFieldAuraEntity> auras = Host.level().getEntitiesOfClass(SacredFieldAuraEntity.class, new AABB(3090, -10, -10, 3110, 10, 10), e -> true);
		assertEquals(1, auras.size());
		// sacred_life reads 1196, which is 1200 less 4, after 5 ticks.
		assertEquals(1200 - 4, auras.get(0).getPersistentData().getDouble("sacred_life"), 0.001);
		assertTrue(player.hasEffect(ResonancesModMobEffects.SACRED_BLESSING));
	}

	@Test
	void portalsHideTheArmourAndSpeedUpUntilTheyEnd() {
		ServerPlayer player = playerWithBell(ResonancesModItems.BELL_PORTALS, 3200);
		vars(player).FuerzaDeBell = 1;
		// The chest slot holds an item so the test can see it removed during the effect and given
		// back after.
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ResonancesModItems.RARE_PAPER.get()));
		useAbility();
		Host.tick(7);
		assertTrue(player.hasEffect(ResonancesModMobEffects.PORTALS));
		assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
		assertTrue(player.hasEffect(MobEffects.INVISIBILITY));
		// Base speed is 0.18 during the effect. After 100 more ticks the effects are gone, the
		// same item type is back and speed is 0.1.
		assertEquals(0.18, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 0.001);
		Host.tick(100);
		assertFalse(player.hasEffect(ResonancesModMobEffects.PORTALS));
		assertFalse(player.hasEffect(MobEffects.INVISIBILITY));
		assertEquals(ResonancesModItems.RARE_PAPER.get(), player.getItemBySlot(EquipmentSlot.CHEST).getItem());
		assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 0.001);
	}

	@Test
	void dimensionalTravelGoesToThePocketDimensionAndBack() {
		ServerPlayer player = playerWithBell(ResonancesModItems.DIMENSIONAL_TRAVEL_RESONANCE, 3300);
		ResourceKey<Level> pocket = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("resonances:pocket_dimension"));
		useAbility();
		Host.tick(45);
		assertEquals(pocket, player.level().dimension());
		// In the pocket dimension x is 330, a tenth of the starting 3300. A second use, after
		// clearing bellcd, returns to the overworld.
		assertEquals(330, player.getX(), 0.001);

		vars(player).bellcd = 0;
		useAbility();
		Host.tick(45);
		assertEquals(Level.OVERWORLD, player.level().dimension());
	}

	@Test
	void thunderCallStrikesTheTargetAheadWhenTheChargeEnds() {
		ServerPlayer player = playerWithBell(ResonancesModItems.THUNDER_BELL, 3400);
		ServerPlayer target = Host.newPlayer();
		target.teleportTo(3400, 0, 5);
		pressAbilityKey();
		Host.tick(3);
		// The charge is read while the key is held, so the target's health can be checked against
		// it after release. The target loses exactly that much, the player nothing, and
		// ThunderCallDistance is back to 0.
		double damage = vars(player).ThundercallBaseDamage;
		assertTrue(damage > 0);
		releaseAbilityKey();
		assertFalse(player.hasEffect(ResonancesModMobEffects.CHARGING_UP));
		assertEquals(20 - damage, target.getHealth(), 0.001);
		assertEquals(20, player.getHealth(), 0.001);
		assertTrue(Host.level().effects.stream().anyMatch(e -> e.contains("particles resonances:thunder_charge_surge")), Host.level().effects.toString());
		assertEquals(0, vars(player).ThunderCallDistance);
	}

	@Test
	void runItBackCancelsTheHitsItCounts() {
		ServerPlayer player = playerWithBell(ResonancesModItems.RUN_IT_BACK_RESONANCE, 3500);
		useAbility();
		// A 5-point generic hit is fully cancelled and counted once in RunItBackHits.
		player.hurt(new DamageSource(Host.level().holderOrThrow(DamageTypes.GENERIC)), 5);
		assertEquals(20, player.getHealth(), 0.001);
		assertEquals(1, vars(player).RunItBackHits);
	}

	@Test
	void smiteWithNoMarkedTargetHurtsNobody() {
		ServerPlayer player = playerWithBell(ResonancesModItems.SMITE_V_1, 3600);
		ServerPlayer bystander = Host.newPlayer();
		// The bystander stands at the origin, far from the player; after 35 ticks SmiteInUse is
		// set yet nobody is hurt.
		bystander.teleportTo(0, 0, 0);
		useAbility();
		Host.tick(35);
		assertTrue(vars(player).SmiteInUse);
		assertEquals(20, bystander.getHealth(), 0.001);
	}

	@Test
	void theShrineRescuesABellUserFromALethalHitOnly() {
		ServerPlayer player = playerWithBell(ResonancesModItems.SMITE_V_1, 3700);
		// The rescue comes once a map, and an earlier test's random draw may have used it.
		ResonancesModVariables.MapVariables.get(Host.level()).BellUserMuereSegundaVez = false;
		Host.tick(1);
		DamageSource generic = new DamageSource(Host.level().holderOrThrow(DamageTypes.GENERIC));
		// A 2-point hit is not lethal, so health drops to 18 and the flag stays false.
		player.hurt(generic, 2);
		assertEquals(18, player.getHealth(), 0.001);
		assertFalse(ResonancesModVariables.MapVariables.get(Host.level()).BellUserMuereSegundaVez);
		// 30 points would kill from 18 health; instead the player lives on with 15 and the flag is
		// set.
		player.hurt(generic, 30);
		assertTrue(player.isAlive());
		assertEquals(15, player.getHealth(), 0.001);
		assertTrue(ResonancesModVariables.MapVariables.get(Host.level()).BellUserMuereSegundaVez);
	}
}
