/*
 * Returns true when Battery is zero or negative. Without the capability it reads a fresh default
 * PlayerVariables instead, and a null entity gives false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery <= 0) {
			return true;
		}
		return false;
	}
}
