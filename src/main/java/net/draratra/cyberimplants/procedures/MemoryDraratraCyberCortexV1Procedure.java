/*
 * Raises the entity's MemoryDraratra by 0.01 per call while it is below 4, and calls
 * syncPlayerVariables after each write.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Adds 0.01 to MemoryDraratra per call, capped by the check below.
 */
public class MemoryDraratraCyberCortexV1Procedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// The check is strict and runs before the add, so 3.995 passes and ends at 4.005. Without
		// the capability, the default instance is read, but ifPresent writes nothing.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra < 4) {
			{
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra + 0.01;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MemoryDraratra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
