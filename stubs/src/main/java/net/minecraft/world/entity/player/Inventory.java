// Stand-in for Minecraft's Inventory (stubs/, see README): the player's 36 main slots, hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public int f_35977_;
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.f_35978_ = player;
		java.util.Arrays.fill(items, ItemStack.f_41583_);
	}

	/**
	 * Any slot is returned here; Minecraft gives empty when the index is outside the hotbar.
	 */
	public ItemStack m_36056_() {
		return items[f_35977_];
	}

	/** Adds the stack to stacks of the same item, then to the first free slot; false when it did not all fit. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
			if (!items[i].m_41619_() && items[i].m_41720_() == stack.m_41720_()) {
				int moved = Math.min(stack.m_41613_(), items[i].m_41741_() - items[i].m_41613_());
				if (moved > 0) {
					items[i].m_41764_(items[i].m_41613_() + moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
			if (items[i].m_41619_()) {
				items[i] = stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_()));
			}
		}
		return stack.m_41619_();
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		return items[slot].m_41619_() ? ItemStack.f_41583_ : items[slot].m_41620_(amount);
	}

	@Override
	public void m_6596_() {
	}
}
