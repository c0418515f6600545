package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True once MemoryDraratra is 5 or more. When the capability is missing, the PlayerVariables
 * default is compared instead.
 */
public class MemoryDraratra5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra >= 5) {
			return true;
		} else {
			return false;
		}
	}
}
