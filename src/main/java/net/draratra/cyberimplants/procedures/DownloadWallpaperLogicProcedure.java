/*
 * Returns true only when the player's DownloadWallpaper flag is set and Battery is above 0. A null
 * entity returns false, and an entity without the capability is judged on a fresh default
 * PlayerVariables.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class DownloadWallpaperLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).DownloadWallpaper
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 0) {
			return true;
		}
		return false;
	}
}
