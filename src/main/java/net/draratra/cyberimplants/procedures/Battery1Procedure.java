/*
 * Tests whether Battery lies in the band (0, 400]: exactly 400 returns true here, while 0 and
 * 400.5 return false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The capability is looked up once per bound, and both lookups read the same stored value
		// within one call.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 0
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 400) {
			return true;
		}
		return false;
	}
}
