/*
 * Empty hook whose execute takes no arguments and does nothing.
 */
package resonance.procedures;

public class ShardBowWhileProjectileFlyingTickProcedure {
	public static void execute() {
	}
}
