package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownload1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		// Progress step 1, true from ProgressDownloadBank 5 upward; step n needs n times 5.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadBank >= 5) {
			return true;
		}
		return false;
	}
}
