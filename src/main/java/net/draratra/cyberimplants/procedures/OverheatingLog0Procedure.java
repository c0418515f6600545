/*
 * Sets OverheatingLogic from slot 0 of a map reached through a player's f_36096_. The flag is true
 * when that slot's item is CARD_OVERHEATING_V_1 and false otherwise, and the capability is synced
 * either way.
 */
package net.draratra.cyberimplants.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class OverheatingLog0Procedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// A non-player, or an f_36096_ that is not a Supplier of a Map, falls back to
		// ItemStack.f_41583_, and that stack's m_41720_ is compared instead.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
			{
				boolean _setval = true;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverheatingLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// The flag is rewritten on every call, so taking the card out clears it on the
				// next run.
				boolean _setval = false;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverheatingLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
