package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True when the player's DownloadBank flag is off; a null entity gives false, not true.
 */
public class BankNoDownloadProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With no capability, a fresh PlayerVariables default is read instead.
		if (!(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).DownloadBank)
			return true;
		return false;
	}
}
