/*
 * Declares one static execute method that takes no arguments and does nothing.
 */
package resonance.procedures;

public class RelicModelsProcedure {
	public static void execute() {
	}
}
