/*
 * Gives waypoint 1 a tick hook whose method does nothing.
 */
package resonance.procedures;

public class WayPoint1OnEntityTickUpdateProcedure {
	public static void execute() {
	}
}
