package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownloadFortune8Procedure {
	/**
	 * Step 8 of the progress bar, shown once fortune progress is at least 40.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The threshold is 8 × 5 = 40, so 39.9 is false. A missing capability reads as 0, giving
		// false.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadFortune >= 40) {
			return true;
		}
		return false;
	}
}
