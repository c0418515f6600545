package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownload20Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		// Last step, true from ProgressDownloadBank 100 upward; missing capability reads as the default
		// value.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadBank >= 100) {
			return true;
		}
		return false;
	}
}
