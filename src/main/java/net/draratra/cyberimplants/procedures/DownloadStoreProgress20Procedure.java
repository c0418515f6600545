package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Last progress step. True once ProgressDownloadStore reaches 100, which is 20 × 5. Values above 100 also
 * pass.
 */
public class DownloadStoreProgress20Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadStore >= 100) {
			return true;
		} else {
			return false;
		}
	}
}
