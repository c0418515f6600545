/*
 * Reports whether a living entity has CYBER_CORTEX_EYE_V_1 equipped through Curios. A null or
 * non-living entity gives false.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;

public class MemoryDraratraOverlayEyeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		// findEquippedCurio returns an Optional, and only its presence matters here.
		if (entity instanceof LivingEntity _entity && CuriosApi.getCuriosHelper().findEquippedCurio(CyberimplantsModItems.CYBER_CORTEX_EYE_V_1.get(), _entity).isPresent()) {
			return true;
		}
		return false;
	}
}
