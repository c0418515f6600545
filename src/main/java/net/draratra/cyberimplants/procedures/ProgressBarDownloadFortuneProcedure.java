/*
 * True while ProgressDownloadFortune is above zero; a value of 0 or below gives false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressBarDownloadFortuneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, the default PlayerVariables value is compared; a null entity
		// returns false.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadFortune > 0) {
			return true;
		}
		return false;
	}
}
