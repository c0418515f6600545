package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Progress step 8 of 20. True once ProgressDownloadStore reaches 40, which is 8 × 5. A missing capability
 * uses the default.
 */
public class DownloadStoreProgress8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadStore >= 40) {
			return true;
		} else {
			return false;
		}
	}
}
