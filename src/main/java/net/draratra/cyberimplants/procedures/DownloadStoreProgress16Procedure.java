package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Progress step 16 of 20. True once ProgressDownloadStore reaches 80, which is 16 × 5. A missing
 * capability uses the default.
 */
public class DownloadStoreProgress16Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadStore >= 80) {
			return true;
		} else {
			return false;
		}
	}
}
