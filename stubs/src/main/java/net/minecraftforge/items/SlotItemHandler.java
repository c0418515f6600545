// Stand-in for Forge's SlotItemHandler (stubs/, see README): a menu slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(new EmptyContainer(), index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	/**
	 * Forge's slot also marks itself changed after setting the stack; this stub only writes to the
	 * handler.
	 */
	@Override
	public void m_40239_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
	}

	@Override
	public ItemStack m_6201_(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}

	private static class EmptyContainer implements Container {
		public int m_6643_() {
			return 0;
		}

		public ItemStack m_8020_(int slot) {
			return ItemStack.f_41583_;
		}

		public void m_6836_(int slot, ItemStack stack) {
		}

		public ItemStack m_7407_(int slot, int amount) {
			return ItemStack.f_41583_;
		}

		public void m_6596_() {
		}
	}
}
