/*
 * Returns true only when the entity is a living entity wearing CYBER_CORTEX_V1 in a Curios slot.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;

public class Draratra4MemoryProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities short-circuit to false without querying Curios.
		if ((entity instanceof LivingEntity _livEnt
				? CuriosApi.getCuriosHelper().findEquippedCurio(CyberimplantsModItems.CYBER_CORTEX_V1.get(), _livEnt).isPresent()
				: false)) {
			return true;
		}
		return false;
	}
}
