/*
 * Resets the MemoryDraratra player variable to 0 and syncs it. This does nothing for a null entity
 * or one without the capability.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class DraratraUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MemoryDraratra = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
