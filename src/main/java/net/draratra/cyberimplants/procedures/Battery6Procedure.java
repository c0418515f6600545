/*
 * Tests whether Battery lies in (2000, 2400]: for example, 2000 gives false, 2200 and 2400 give
 * true.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The strict lower bound hands 2000 to Battery5Procedure, and values above 2400 return
		// false here.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 2000
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 2400) {
			return true;
		}
		return false;
	}
}
