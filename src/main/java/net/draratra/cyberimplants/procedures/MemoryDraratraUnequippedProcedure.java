/*
 * Sets MemoryDraratra to 0 and calls syncPlayerVariables, the same way the other MemoryDraratra
 * procedures write.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Clears MemoryDraratra to 0; entities without the capability are left unchanged.
 */
public class MemoryDraratraUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		{
			double _setval = 0;
			// The current value is never read, so repeated calls give the same result.
			entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MemoryDraratra = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
