/*
 * Has no effect when called: it only assigns a local variable.
 */
package resonance.procedures;

public class MarcadorDePosicionProcedure {
	public static void execute() {
		double numerodimension = 0;
	}
}
