/*
 * Advances the player's Wallpaper through the cycle 0, 1 and back to 0, writing each change
 * through the capability and syncing it to the player.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class NextWallpaperProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The loop body runs exactly once.
		for (int index0 = 0; index0 < 1; index0++) {
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper < 2) {
				{
					double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper + 1;
					// When the capability is absent, ifPresent skips the write, so nothing
					// changes.
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Wallpaper = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// This check re-reads the value just written, so 1 steps to 2 and then resets to 0 in
			// the same call, syncing twice; values above 2, such as 3, are left unchanged.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CyberimplantsModVariables.PlayerVariables())).Wallpaper == 2) {
				{
					double _setval = 0;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Wallpaper = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
