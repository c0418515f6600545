/*
 * Follows the same purchase pattern as the other Buy procedures. It checks the inclusive price
 * against the capability's Balance, gives a one-item stack to a Player entity, then stores the
 * reduced Balance and syncs it.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Sells one CYBER_CORTEX_EYE_V_1 for 2349 of Balance, the same price as the draratra cortex.
 */
public class BuyOpticsCyberCortexV1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Exactly 2349 is enough and leaves a Balance of 0, while 2348 gives no item and keeps the
		// Balance.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance >= 2349) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CyberimplantsModItems.CYBER_CORTEX_EYE_V_1.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The new value is Balance minus 2349, for example 5000 becomes 2651. It is stored
				// and synced only through ifPresent, so only when the capability is attached.
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance - 2349;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Balance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
