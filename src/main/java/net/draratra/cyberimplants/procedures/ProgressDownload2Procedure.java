package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownload2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		// Progress step 2, true from ProgressDownloadBank 10 upward; missing capability reads as default.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadBank >= 10) {
			return true;
		}
		return false;
	}
}
