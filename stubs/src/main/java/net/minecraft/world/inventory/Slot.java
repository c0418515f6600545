// Stand-in for Minecraft's Slot (stubs/, see README): one slot of a container, placed in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container f_40218_;
	private final int slot;
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	/** Puts the stack in and marks the slot changed. */
	public void m_5852_(ItemStack stack) {
		m_40239_(stack);
		m_6654_();
	}

	/** Puts the stack in without marking a change, as the client does with the server's contents. */
	public void m_40239_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
	}

	public void m_6654_() {
		f_40218_.m_6596_();
	}

	public ItemStack m_6201_(int amount) {
		return f_40218_.m_7407_(slot, amount);
	}
}
