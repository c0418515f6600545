// Stand-in for Forge's ItemStackHandler (stubs/, see README): a fixed number of stacks.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	/**
	 * Forge's ItemStackHandler checks the slot index and calls a contents-changed hook when a
	 * stack is set; this stub does neither.
	 */
	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		if (amount <= 0 || existing.m_41619_())
			return ItemStack.f_41583_;
		int taken = Math.min(amount, Math.min(existing.m_41613_(), existing.m_41741_()));
		ItemStack result = existing.m_41777_();
		result.m_41764_(taken);
		if (!simulate) {
			ItemStack rest = existing.m_41777_();
			rest.m_41774_(taken);
			stacks[slot] = rest.m_41619_() ? ItemStack.f_41583_ : rest;
		}
		return result;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}
}
