/*
 * Sells one item chosen by the BuyItems index. Index 0 gives CYBER_CORTEX_EYE_V_1, 1 gives
 * CYBER_CORTEX_V1, 2 gives CARD_OVERHEATING_V_1 and 3 gives ENERGY_ARM_V1. Each purchase needs a
 * Balance of at least the price: 2349, or 1299 for index 2. A successful purchase gives a one-item
 * stack via ItemHandlerHelper.giveItemToPlayer, then deducts the price and syncs. Any other index,
 * or a Balance below the price, changes nothing.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The loop body runs exactly once.
		for (int index0 = 0; index0 < 1; index0++) {
			// The branches are separate ifs rather than else-ifs. Since no branch writes BuyItems,
			// at most one of them can match per call.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 0
					&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance >= 2349) {
				// The price deduction below sits outside this Player check, so it runs for any
				// entity whose branch matched.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CyberimplantsModItems.CYBER_CORTEX_EYE_V_1.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Example: a Balance of 3000 buying index 0 leaves 651.
					double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance - 2349;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Balance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Index 1 costs the same 2349 as index 0.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 1
					&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance >= 2349) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CyberimplantsModItems.CYBER_CORTEX_V1.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance - 2349;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Balance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Index 2 costs 1299; a Balance of exactly 1299 is enough and leaves 0.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 2
					&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance >= 1299) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CyberimplantsModItems.CARD_OVERHEATING_V_1.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance - 1299;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Balance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Index 3 sells the ENERGY_ARM_V1 curio that BatteryEnergyArmProcedure looks for when
			// recharging BatteryEnergyArm.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 3
					&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance >= 2349) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CyberimplantsModItems.ENERGY_ARM_V1.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Balance - 2349;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Balance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
