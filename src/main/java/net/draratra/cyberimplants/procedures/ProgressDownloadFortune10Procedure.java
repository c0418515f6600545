/*
 * True once ProgressDownloadFortune reaches 50; for example, 49.9 gives false and 50 gives true.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownloadFortune10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability reads the default PlayerVariables value; a null entity returns
		// false.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadFortune >= 50) {
			return true;
		}
		return false;
	}
}
