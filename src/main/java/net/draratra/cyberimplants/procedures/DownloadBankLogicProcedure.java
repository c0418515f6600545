/*
 * Reports whether the bank download is complete and the phone has charge: it needs DownloadBank
 * true and Battery above zero.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class DownloadBankLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, both fields come from a new default PlayerVariables.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.DownloadBank
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
						.Battery > 0) {
			return true;
		}
		return false;
	}
}
