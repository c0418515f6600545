/*
 * Formats the player's Balance with a fixed currency prefix and Math.round, which yields a long,
 * so 12.5 shows as 13 and -0.5 as 0. A null entity gives an empty string.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class BalanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "€$ " + Math.round((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance);
	}
}
