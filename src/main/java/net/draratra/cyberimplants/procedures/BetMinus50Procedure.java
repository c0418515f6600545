/*
 * Lowers the player's Bet by 50 and syncs it, but only when Bet is at least 50. For example, 30
 * stays 30 and 50 becomes 0, so a non-negative bet never goes below zero here.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class BetMinus50Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Bet >= 50) {
			{
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Bet - 50;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Bet = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
