/*
 * Sets StartDownloadFortune to true and calls syncPlayerVariables, but only while DownloadFortune
 * is false; once DownloadFortune is true the call changes nothing.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class StartDownloadFortuneProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).DownloadFortune) {
			boolean true_or_false = true;
			// This code only sets the flag, so repeated calls before DownloadFortune turns true
			// simply write true again.
			entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StartDownloadFortune = true_or_false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
