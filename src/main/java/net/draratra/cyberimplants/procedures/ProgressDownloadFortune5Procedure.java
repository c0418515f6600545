package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownloadFortune5Procedure {
	/**
	 * Step 5 of the progress bar, shown once fortune progress is at least 25.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The threshold is 5 × 5 = 25, so 24.9 is false. A missing capability reads as 0, giving
		// false.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadFortune >= 25) {
			return true;
		}
		return false;
	}
}
