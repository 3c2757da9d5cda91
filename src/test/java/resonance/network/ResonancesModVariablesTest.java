/*
 * Checks how the player and map variables persist and reach the client. Player fields are written,
 * synced, saved with saveWithoutId and loaded into a new player, then carried through a respawn. A
 * rejoin's login sync must make the client's copies match the server's. Map variables saved with
 * the overworld's data storage must read back through the Nether level after a reload.
 */
package resonance.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.host.Host;

class ResonancesModVariablesTest {
	@Test
	void playerVariablesSurviveSaveReloadAndRespawn() {
		Host.boot();
		ServerPlayer player = Host.newPlayer();
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.FuerzaDeBell = 3;
		vars.tienelegendary = true;
		vars.ResonanciaObtenida = "Flight";
		vars.syncPlayerVariables(player);

		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		ServerPlayer reloaded = new ServerPlayer(Host.level());
		reloaded.load(saved);
		ResonancesModVariables.PlayerVariables loaded = reloaded.getData(ResonancesModVariables.PLAYER_VARIABLES);
		assertEquals(3, loaded.FuerzaDeBell);
		assertTrue(loaded.tienelegendary);
		assertEquals("Flight", loaded.ResonanciaObtenida);

		// The respawned player must hold a distinct variables object that still has the same
		// values.
		ServerPlayer respawned = Host.respawn(player, true);
		ResonancesModVariables.PlayerVariables cloned = respawned.getData(ResonancesModVariables.PLAYER_VARIABLES);
		assertNotSame(vars, cloned);
		assertEquals(3, cloned.FuerzaDeBell);
		assertEquals("Flight", cloned.ResonanciaObtenida);
	}

	@Test
	void loginSyncsReachTheClient() {
		Host.boot();
		// A change the server has not synced yet: only the login sync can bring it to the client
		ResonancesModVariables.MapVariables.get(Host.level()).Global_BStrength = 3;
		ServerPlayer player = Host.rejoin();
		ResonancesModVariables.PlayerVariables client = Minecraft.getInstance().player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		assertTrue(client.VariationLock);
		// Compares the whole serialized player variables, so any field the login sync leaves out
		// fails here, not only VariationLock.
		assertEquals(player.getData(ResonancesModVariables.PLAYER_VARIABLES).serializeNBT(player.registryAccess()), client.serializeNBT(player.registryAccess()));
		assertEquals(ResonancesModVariables.MapVariables.get(Host.level()).save(new CompoundTag(), player.registryAccess()),
				ResonancesModVariables.MapVariables.get(Minecraft.getInstance().level).save(new CompoundTag(), player.registryAccess()));
	}

	@Test
	void mapVariablesAreSavedWithTheOverworld() {
		Host.boot();
		ResonancesModVariables.MapVariables.get(Host.level()).TpBaseSpeed = 12;
		ResonancesModVariables.MapVariables.get(Host.level()).syncData(Host.level());
		Host.level().getDataStorage().save();
		Host.level().getDataStorage().reload();
		// Reading 12 from the Nether level shows that the value saved with the overworld is what
		// other dimensions see after the reload.
		assertEquals(12, ResonancesModVariables.MapVariables.get(Host.server().getLevel(net.minecraft.world.level.Level.NETHER)).TpBaseSpeed);
	}
}
