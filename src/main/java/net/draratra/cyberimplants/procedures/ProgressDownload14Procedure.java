package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownload14Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		// Progress step 14, true from ProgressDownloadBank 70 upward; missing capability reads as default.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadBank >= 70) {
			return true;
		}
		return false;
	}
}
