/*
 * Its execute takes no arguments, sets six local doubles to zero and returns.
 */
package resonance.procedures;

public class SeguiderDeViajerosDeWayPointsProcedure {
	public static void execute() {
		double VelocidadX = 0;
		double VelocidadY = 0;
		double VelocidadZ = 0;
		double JugadorX = 0;
		double JugadorY = 0;
		double JugadorZ = 0;
	}
}
