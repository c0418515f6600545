/*
 * Each call raises the MemoryDraratra player variable by 0.01 while it is below 4, syncing the new
 * value.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class DraratraMemoryAccumulationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only values below 4 are raised, so 3.995 becomes 4.005 and the value can end just above
		// 4. Starting from 0, about 400 calls reach the cap.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.MemoryDraratra < 4) {
			{
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra + 0.01;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MemoryDraratra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
