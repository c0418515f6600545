/*
 * Tests whether Battery lies in (1600, 2000]: for example, 1600 gives false, 1800 and 2000 give
 * true.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The strict lower bound leaves 1600 to Battery4Procedure, so each value in this range
		// matches only one band.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 1600
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 2000) {
			return true;
		}
		return false;
	}
}
