/*
 * Resets the shared static BloodScourgeDamageData to 2.0 and takes no input.
 */
package resonance.procedures;

import resonance.network.ResonancesModVariables;

public class StopBloodScourgeChargeEffectExpiresProcedure {
	public static void execute() {
		ResonancesModVariables.BloodScourgeDamageData = 2.0;
	}
}
