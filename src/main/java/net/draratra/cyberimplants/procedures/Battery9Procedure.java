/*
 * Returns true only when Battery is above 3200 and at most 3600, so 3200 gives false and 3600
 * gives true; a null entity gives false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each side of the range test reads the capability on its own, falling back to a new
		// PlayerVariables object.
		return (((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 3200
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 3600));
	}
}
