package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Progress step 7 of 20. True once ProgressDownloadStore reaches 35, which is 7 × 5. A missing capability
 * uses the default.
 */
public class DownloadStoreProgress7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadStore >= 35) {
			return true;
		} else {
			return false;
		}
	}
}
