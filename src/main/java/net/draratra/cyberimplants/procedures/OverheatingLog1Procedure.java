/*
 * Checks slots 0 and 1 of the same f_36096_ map. OverheatingLogic is set true only when slot 1
 * holds CARD_OVERHEATING_V_1 and slot 0 does not.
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

public class OverheatingLog1Procedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// When slot 0 holds the card, this branch is empty, so OverheatingLogic keeps its earlier
		// value and nothing is synced.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
		} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
			{
				boolean _setval = true;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverheatingLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// This branch is reached when neither slot holds the card. It is also reached when
				// the entity is not a player whose f_36096_ supplies a Map, because both reads
				// then fall back to ItemStack.f_41583_.
				boolean _setval = false;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverheatingLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
