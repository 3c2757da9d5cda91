/*
 * Provides an argument-free execute hook whose body is empty, so calling it changes nothing.
 */
package resonance.procedures;

public class EnteringportalEffectExpiresProcedure {
	public static void execute() {
	}
}
