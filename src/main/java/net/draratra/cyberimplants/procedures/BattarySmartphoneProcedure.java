/*
 * Formats the player's Battery as a rounded whole number plus a percent sign, so 57.6 gives "58%"
 * and 57.4 gives "57%". A null entity gives an empty string.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class BattarySmartphoneProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Math.round((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery)) + "%";
	}
}
