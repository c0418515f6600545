package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Progress step 1 of 20. True once ProgressDownloadStore reaches 5. Each later step adds 5 to the
 * threshold.
 */
public class DownloadStoreProgress1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadStore >= 5) {
			return true;
		} else {
			return false;
		}
	}
}
