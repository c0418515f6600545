/*
 * Sets StartDownloadWallpaper to true and calls syncPlayerVariables, but only while
 * DownloadWallpaper is false; once DownloadWallpaper is true the call changes nothing.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class StartDownloadWallpaperProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).DownloadWallpaper) {
			boolean true_or_false = true;
			// This code only sets the flag, so repeated calls before DownloadWallpaper turns true
			// simply write true again.
			entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StartDownloadWallpaper = true_or_false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
