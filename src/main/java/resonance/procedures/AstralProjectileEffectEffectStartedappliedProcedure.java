/*
 * Declares five local doubles set to zero and does nothing else.
 */
package resonance.procedures;

public class AstralProjectileEffectEffectStartedappliedProcedure {
	public static void execute() {
		double X = 0;
		double Y = 0;
		double Z = 0;
		double dimension = 0;
		double speed = 0;
	}
}
