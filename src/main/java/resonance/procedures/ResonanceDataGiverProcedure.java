/*
 * execute takes no arguments and has an empty body, so calling it changes nothing.
 */
package resonance.procedures;

public class ResonanceDataGiverProcedure {
	public static void execute() {
	}
}
