/*
 * Does nothing observable, since the method only assigns a local variable.
 */
package resonance.procedures;

public class RandomTpProcedure {
	public static void execute() {
		{
			double _setval = 0;
		}
	}
}
