/*
 * Keeps the OverheatingV1 player flag in step with the card item in the player's open menu, with
 * slot 1 checked first. When both menu slots 0 and 1 hold that card, it acts on slot 1 and gives
 * the player one new card. Slots are reached only when the player's f_36096_ is a Supplier
 * returning a Map keyed by slot index; otherwise ItemStack.f_41583_ is compared in place of the
 * slot.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class HackCardActivationSlot1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The map must hold a Slot under the Integer key 1; a missing key gives null, and the
		// m_7993_ call then throws.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
				? ((Slot) _slotMap.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
			{
				boolean _setval = true;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverheatingV1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
				? ((Slot) _slotMap.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() != CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
			{
				// This branch is reached only when slot 1 lacks the card and slot 0 lacks it too.
				// If slot 0 holds the card, the flag keeps its old value.
				boolean _setval = false;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverheatingV1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check is independent of the flag step above. Every call that finds the card in both
		// slots runs the exchange below again.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
				? ((Slot) _slotMap.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()
				&& (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CyberimplantsModItems.CARD_OVERHEATING_V_1.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer inserts the stack into the player's inventory and drops
				// whatever does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
