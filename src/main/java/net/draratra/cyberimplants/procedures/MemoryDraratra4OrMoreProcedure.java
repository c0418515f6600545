package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Does not read MemoryDraratra. The result depends only on whether a living entity has
 * CYBER_CORTEX_V1 equipped through Curios.
 */
public class MemoryDraratra4OrMoreProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt1 ? CuriosApi.getCuriosHelper().findEquippedCurio(CyberimplantsModItems.CYBER_CORTEX_V1.get(), _livEnt1).isPresent() : false)) {
			return true;
		} else {
			return false;
		}
	}
}
