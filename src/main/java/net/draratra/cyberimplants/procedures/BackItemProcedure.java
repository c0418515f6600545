/*
 * Steps the player's BuyItems variable back by one per call and syncs the capability after each
 * write, so starting from 3 repeated calls give 2, 1, 0, then 3 again.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class BackItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Decrement BuyItems, wrapping from -1 around to 3
		for (int index0 = 0; index0 < 1; index0++) {
			// With no capability, orElse supplies a fresh PlayerVariables so the test still runs,
			// but ifPresent then writes nothing.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems > -1) {
				{
					double _setval = ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems) - 1;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BuyItems = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This check re-reads the value just written, so a BuyItems of 0 becomes -1 and then 3
			// in one call. A starting -1 skips the decrement but still becomes 3. Any value below
			// -1 passes neither check and is left unchanged.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == -1) {
				{
					double _setval = 3;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BuyItems = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
