/*
 * Returns true while the player's DownloadBank flag is false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class NotDownloadBankLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability reads as fresh PlayerVariables, so its default decides; a null
		// entity gives false.
		if (!(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).DownloadBank) {
			return true;
		}
		return false;
	}
}
