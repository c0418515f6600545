/*
 * Container for charging: a private one-slot handler backs the charging slot, the player's
 * inventory and hotbar are laid out below it, and closing the menu hands the held item back. Slots
 * are added in a fixed order of charging slot, 27 inventory slots and then 9 hotbar slots, and
 * customSlots keeps only the first.
 */
package net.draratra.cyberimplants.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.draratra.cyberimplants.init.CyberimplantsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Energy arm menu: one charging slot and the player's inventory. The charging procedure reads the
 * slot through get(), keyed 0.
 */
public class EnergyArmMenuMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * This handler belongs to this menu alone, so its contents must be returned when the menu
	 * closes.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public EnergyArmMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CyberimplantsModMenus.ENERGY_ARM_MENU.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 79, 40)));
		// The inventory index sj + (si + 1) * 9 skips the hotbar's 0 to 8. Row 0 covers 9 to 17
		// and row 2 covers 27 to 35, with y stepping by 18 from 84.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 sit in one row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Whatever was left charging goes back to the player when the menu closes.
		if (playerIn instanceof ServerPlayer) {
			// Extracting up to the slot limit takes the whole stack out of the handler. The
			// ServerPlayer check means only the server side hands items out.
			for (int i = 0; i < internal.getSlots(); ++i)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(i, internal.getSlotLimit(i), false));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
