// Stand-in for Minecraft's AbstractContainerMenu (stubs/, see README): slots and the stack on the cursor.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int id) {
		return f_38839_.get(id);
	}

	public ItemStack m_142621_() {
		return carried;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	/** Sends slot changes to the client; the stand-in copies all slots after each console line. */
	public void m_38946_() {
	}

	/** Left click on a slot: pick up, put down, or swap with the carried stack. */
	public void clickSlot(int id) {
		Slot slot = f_38839_.get(id);
		ItemStack inSlot = slot.m_7993_();
		if (carried.m_41619_() && !inSlot.m_41619_()) {
			carried = slot.m_6201_(inSlot.m_41613_());
			slot.m_6654_();
		} else if (!carried.m_41619_()) {
			ItemStack put = carried;
			carried = inSlot.m_41619_() ? ItemStack.f_41583_ : slot.m_6201_(inSlot.m_41613_());
			slot.m_5852_(put);
		}
	}

	/** Closing the menu: a carried stack goes back to the player. */
	public void m_6877_(Player player) {
		if (!carried.m_41619_() && !player.m_9236_().m_5776_())
			ItemHandlerHelper.giveItemToPlayer(player, carried);
		carried = ItemStack.f_41583_;
	}
}
