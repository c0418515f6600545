/*
 * Steps the player's Wallpaper variable back by one per call and syncs after each write, so
 * repeated calls starting from 1 alternate 1, 0, 1, 0.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class BackWallpaperProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Decrement Wallpaper, wrapping from -1 around to 1
		for (int index0 = 0; index0 < 1; index0++) {
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper > -1) {
				{
					// The new value is read into _setval before ifPresent, because the lambda can
					// only capture an effectively final local.
					double _setval = ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper) - 1;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Wallpaper = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The value just written is read again here, so 0 drops to -1 above and ends at 1 in
			// the same call. A starting -1 jumps straight to 1, and values below -1 are left as
			// they are.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper == -1) {
				{
					double _setval = 1;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Wallpaper = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
