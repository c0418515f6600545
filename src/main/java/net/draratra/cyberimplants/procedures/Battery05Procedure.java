/*
 * Returns true when Battery is strictly above zero. It is the opposite test to Battery0Procedure,
 * and a null entity gives false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Battery05Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 0) {
			return true;
		}
		return false;
	}
}
