/*
 * Returns true only when the entity is a living entity with the CYBER_CORTEX_V1 curio equipped;
 * null or non-living entities give false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;

public class CyberCortexV1MenuSlotProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities give false before Curios is queried.
		if ((entity instanceof LivingEntity _livEnt1 ? CuriosApi.getCuriosHelper().findEquippedCurio(CyberimplantsModItems.CYBER_CORTEX_V1.get(), _livEnt1).isPresent() : false)) {
			return true;
		} else {
			return false;
		}
	}
}
