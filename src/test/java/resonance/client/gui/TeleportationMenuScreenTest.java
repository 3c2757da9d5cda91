/*
 * Drives the teleportation menu on a booted Host. Each test sets and syncs player variables,
 * records waypoints by running the waypoint-use procedures at the player's position, and opens the
 * menu with the R key. It then clicks widgets from the menu's static guistate and checks the
 * variables and what Host.frame() drew. The menu's widgets can only be clicked after the key
 * press, and travel is ticked only after the container is closed.
 */
package resonance.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.lwjgl.glfw.GLFW;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.host.Host;

import resonance.network.ResonancesModVariables;
import resonance.procedures.WayPoint1UseProcedure;
import resonance.procedures.WayPoint2UseProcedure;
import resonance.world.inventory.ExtasWPsBigMenu;
import resonance.world.inventory.TeleportationMenuMenu;

class TeleportationMenuScreenTest {
	/**
	 * Looks up the widget stored under "button:" plus the name and clicks its centre; for example,
	 * x 10 and width 20 give 20. The assertTrue fails the test when clickScreen reports that
	 * nothing took the click.
	 */
	private static void click(String button) {
		AbstractWidget widget = (AbstractWidget) TeleportationMenuMenu.guistate.get("button:" + button);
		assertTrue(Minecraft.getInstance().clickScreen(widget.getX() + widget.getWidth() / 2, widget.getY() + widget.getHeight() / 2));
	}

	/**
	 * No tick passes between press and release, so the press alone has to open the menu, as the
	 * assertions after each call expect.
	 */
	private static void pressAbilityKey() {
		Host.key(GLFW.GLFW_KEY_R, true);
		Host.key(GLFW.GLFW_KEY_R, false);
	}

	@Test
	void removeThenSpeedAndGoButtonsTravelToTheWaypoint() {
		Host.boot();
		ServerLevel level = Host.level();
		ServerPlayer player = Host.player();
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.Habilidad = 3;
		vars.syncPlayerVariables(player);
		// Each waypoint procedure gets the coordinates the player was just moved to: (100, 64, 0),
		// then (0, 64, 50). The player then returns to (0, 64, 0), so each trip covers real
		// distance.
		player.setPos(100, 64, 0);
		WayPoint1UseProcedure.execute(level, 100, 64, 0, player);
		player.setPos(0, 64, 50);
		WayPoint2UseProcedure.execute(level, 0, 64, 50, player);
		player.setPos(0, 64, 0);
		pressAbilityKey();
		assertInstanceOf(TeleportationMenuMenu.class, player.containerMenu);
		assertInstanceOf(TeleportationMenuScreen.class, Minecraft.getInstance().screen);
		List<String> labels = Host.frame().texts();
		assertTrue(labels.contains(vars.waypoint1coords), labels.toString());
		assertTrue(labels.contains("gui.resonances.teleportation_menu.label_remove_waypoint"));

		// Selecting the second slot sets Waypoint_Selected to 2. Removing it clears only
		// WayPoint2Check, keeps WayPoint1 and resets the selection to 0.
		click("imagebutton_boton_x1");
		assertEquals(2, vars.Waypoint_Selected);
		click("button_remove");
		assertFalse(vars.WayPoint2Check);
		assertTrue(vars.WayPoint1);
		assertEquals(0, vars.Waypoint_Selected);
		assertTrue(Host.frame().texts().contains("\u00A7nNone"));

		// speedstuff becomes 3 and the checkverde texture is drawn. button_go then starts the trip
		// to waypoint 1, which sets ViajandoWayPoint to 1 and the map-wide GlobalWPLoc_X to 100.
		click("imagebutton_c");
		assertEquals(3, vars.speedstuff);
		assertTrue(Host.frame().texturePaths().contains("resonances:textures/screens/checkverde.png"));
		click("button_go");
		assertEquals(1, vars.ViajandoWayPoint);
		assertEquals(100, ResonancesModVariables.MapVariables.get(level).GlobalWPLoc_X);
		player.closeContainer();
		assertEquals(null, Minecraft.getInstance().screen);
		// After 100 ticks the trip is over: ViajandoWayPoint is 0, WayPoint1 is spent and x is
		// within 3 of 100.
		Host.tick(100);
		assertEquals(0, vars.ViajandoWayPoint);
		assertFalse(vars.WayPoint1);
		assertEquals(100, player.getX(), 3);
	}

	@Test
	void reachingTheSecondWaypointUsesItUp() {
		Host.boot();
		ServerLevel level = Host.level();
		ServerPlayer player = Host.rejoin();
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.Habilidad = 3;
		vars.syncPlayerVariables(player);
		player.setPos(0, 64, 50);
		WayPoint2UseProcedure.execute(level, 0, 64, 50, player);
		player.setPos(0, 64, 0);
		// Nobody stands near the world's origin, as in a world where no one logs in there.
		List<Entity> nearOrigin = level.getEntitiesOfClass(Entity.class, new AABB(-10, -10, -10, 10, 10, 10), e -> true);
		// Lifts everything in the 20-block box around the origin by 100 blocks, and lowers it back
		// at the end.
		nearOrigin.forEach(e -> e.setPos(e.getX(), e.getY() + 100, e.getZ()));
		pressAbilityKey();
		click("imagebutton_c");
		// button_go1 travels to waypoint 2, setting ViajandoWayPoint to 2; afterwards z is within
		// 3 of 50 and WayPoint2Check is cleared.
		click("button_go1");
		assertEquals(2, vars.ViajandoWayPoint);
		player.closeContainer();
		Host.tick(100);
		assertEquals(0, vars.ViajandoWayPoint);
		assertEquals(50, player.getZ(), 3);
		assertFalse(vars.WayPoint2Check);
		vars.bellcd = 0;
		nearOrigin.forEach(e -> e.setPos(e.getX(), e.getY() - 100, e.getZ()));
	}

	@Test
	void extraWaypointsButtonOpensTheirScreenAndItsButtonComesBack() {
		Host.boot();
		ServerPlayer player = Host.player();
		// Closes any menu a previous test left open before the key press.
		player.closeContainer();
		ResonancesModVariables.PlayerVariables vars = player.getData(ResonancesModVariables.PLAYER_VARIABLES);
		vars.Habilidad = 3;
		vars.ExtraWaypoints_god = true;
		vars.WayPoint11Coords = "(X: 11Y: 64Z: 11)";
		vars.syncPlayerVariables(player);
		pressAbilityKey();
		click("button_empty");
		assertInstanceOf(ExtasWPsBigMenu.class, player.containerMenu);
		assertInstanceOf(ExtasWPsBigScreen.class, Minecraft.getInstance().screen);
		assertTrue(Host.frame().texts().contains(vars.WayPoint11Coords));
		AbstractWidget back = (AbstractWidget) ExtasWPsBigMenu.guistate.get("button:button_empty");
		// Clicks the back button 5 pixels inside its top-left corner, which returns to the
		// teleportation screen.
		assertTrue(Minecraft.getInstance().clickScreen(back.getX() + 5, back.getY() + 5));
		assertInstanceOf(TeleportationMenuScreen.class, Minecraft.getInstance().screen);
		player.closeContainer();
	}
}
