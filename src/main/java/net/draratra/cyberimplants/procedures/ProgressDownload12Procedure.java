package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownload12Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		// Progress step 12, true from ProgressDownloadBank 60 upward; missing capability reads as default.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadBank >= 60) {
			return true;
		}
		return false;
	}
}
