package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True when MemoryDraratra is at least 4; a null entity gives false, a missing capability reads
 * the default PlayerVariables.
 */
public class MemoryDraratra4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra >= 4) {
			return true;
		}
		return false;
	}
}
