/*
 * Does nothing when called, because the method body is empty.
 */
package resonance.procedures;

public class KnockbackResistanceEffectExpiresProcedure {
    public static void execute() {
    }

}
