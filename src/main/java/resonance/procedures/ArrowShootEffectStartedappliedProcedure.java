/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package resonance.procedures;

public class ArrowShootEffectStartedappliedProcedure {
	public static void execute() {
	}
}
