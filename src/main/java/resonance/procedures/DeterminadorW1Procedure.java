/*
 * Declares one no-argument execute method whose body is empty, so calling it changes nothing.
 */
package resonance.procedures;

public class DeterminadorW1Procedure {
	public static void execute() {
	}
}
