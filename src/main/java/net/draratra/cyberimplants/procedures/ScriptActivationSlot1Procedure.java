/*
 * Returns the getString text of the stack in the Slot under key 1 of the Map supplied by the
 * player's f_36096_, when that stack's item differs from Blocks.f_50016_.m_5456_(); otherwise, or
 * for a null entity, returns "".
 */
package net.draratra.cyberimplants.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ScriptActivationSlot1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A non-player, or an f_36096_ that is not a Supplier of a Map, falls back to
		// ItemStack.f_41583_ for the comparison.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
			// The same lookup is repeated here rather than reused, and the leading "" only makes
			// the result a String.
			return "" + (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
					? ((Slot) _slt1.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41611_().getString();
		}
		return "";
	}
}
