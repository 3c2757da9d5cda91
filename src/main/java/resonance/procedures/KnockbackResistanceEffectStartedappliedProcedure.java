/*
 * Does nothing when called, because the method body is empty.
 */
package resonance.procedures;

public class KnockbackResistanceEffectStartedappliedProcedure {
    public static void execute() {
    }
}
