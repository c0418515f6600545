/*
 * Tests whether Battery lies in (1200, 1600]: for example, 1200 gives false, 1400 and 1600 give
 * true.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The strict lower bound leaves 1200 to Battery3Procedure's band, which includes its upper
		// end.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 1200
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 1600) {
			return true;
		}
		return false;
	}
}
