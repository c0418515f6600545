package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True when the player's MemoryDraratra is at least 3; an entity without the capability is read
 * as fresh default PlayerVariables.
 */
public class MemoryDraratra3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra >= 3) {
			return true;
		}
		return false;
	}
}
