/*
 * Returns true only when Battery is above 2800 and at most 3200, so 2800 gives false and 3200
 * gives true; a null entity gives false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both bounds read the capability separately, falling back to a new PlayerVariables object
		// if it is absent.
		return (((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 2800
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 3200));
	}
}
