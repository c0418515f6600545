/*
 * Tests whether Battery lies in (800, 1200]: 800 returns false and 1200 returns true.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Battery is read twice through separate lookups; without the capability both reads come
		// from fresh default objects.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 800
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 1200) {
			return true;
		}
		return false;
	}
}
