/*
 * Holds one static, argument-free execute method with an empty body, so a call returns at once.
 */
package resonance.procedures;

public class WaypointsDistancesDetecterProcedure {
	public static void execute() {
	}
}
