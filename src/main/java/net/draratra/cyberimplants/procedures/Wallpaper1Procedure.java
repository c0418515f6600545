/*
 * Display condition for the second wallpaper choice, read from the player's stored Wallpaper
 * index.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class Wallpaper1Procedure {
	/**
	 * True while Wallpaper is 1; a null entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability the fallback is a new PlayerVariables, so the result depends on
		// its default Wallpaper.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper == 1) {
			return true;
		}
		return false;
	}
}
