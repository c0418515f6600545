/*
 * Sets the DownloadBankOn player variable to true and syncs it; entities without the capability
 * are left unchanged.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class DownloadBankOnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DownloadBankOn = true;
			// Syncing runs after the write, so it sends the new flag.
			capability.syncPlayerVariables(entity);
		});
	}
}
