/*
 * Clears the energy arm's battery charge in the player's variables and syncs the change.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class UnequippedEnergyArmProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Removing the arm empties its stored charge.
			double _setval = 0;
			// An entity without the capability is left as it is, and no sync is sent.
			entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BatteryEnergyArm = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
