/*
 * Reports whether the same stored value is at least 2, so a value of 1 passes the level-one check
 * but not this one. A null entity yields false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class MemoryDraratra2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra >= 2) {
			return true;
		}
		return false;
	}
}
