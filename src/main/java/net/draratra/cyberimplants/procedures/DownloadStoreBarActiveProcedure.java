package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True while ProgressDownloadStore is above zero. When the capability is missing, the PlayerVariables
 * default is compared instead.
 */
public class DownloadStoreBarActiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadStore > 0) {
			return true;
		} else {
			return false;
		}
	}
}
