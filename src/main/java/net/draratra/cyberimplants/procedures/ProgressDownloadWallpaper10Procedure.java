package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class ProgressDownloadWallpaper10Procedure {
	/**
	 * Step 10 of the progress bar, shown once wallpaper progress is at least 50.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The threshold is step times five, 10 × 5 = 50, so 49.9 is false. A missing capability
		// reads as 0, giving false.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadWallpaper >= 50) {
			return true;
		}
		return false;
	}
}
