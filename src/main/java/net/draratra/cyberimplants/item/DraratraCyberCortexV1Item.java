/*
 * Defines a Curios item that hands each Curios callback to a procedure: every curio tick runs
 * MemoryDraratraCyberCortexV1Procedure on the wearer, removal runs DraratraUnequippedProcedure,
 * and m_7203_ opens the DRARATRA_V1_MENU screen. The item has no fields, so any state those
 * procedures keep is held outside this class.
 */
package net.draratra.cyberimplants.item;

import net.draratra.cyberimplants.init.CyberimplantsModMenus;
import net.draratra.cyberimplants.procedures.DraratraUnequippedProcedure;
import net.draratra.cyberimplants.procedures.MemoryDraratraCyberCortexV1Procedure;
import net.draratra.cyberimplants.procedures.OpenScreenProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curios item for the draratra slot: while worn it builds up memory, taking it off clears the
 * memory, and using it opens the draratra menu.
 */
public class DraratraCyberCortexV1Item extends Item implements ICurioItem {
	public DraratraCyberCortexV1Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is captured first and returned as is, so opening the menu does not
		// change it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		OpenScreenProcedure.execute(entity, CyberimplantsModMenus.DRARATRA_V1_MENU.get());
		return ar;
	}

	/**
	 * Curios calls this on each tick the item sits in a slot, so the memory procedure runs once
	 * per tick while the item is worn.
	 */
	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		MemoryDraratraCyberCortexV1Procedure.execute(slotContext.entity());
	}

	/**
	 * Only the wearer from the slot context is passed on, and newStack and stack are ignored, so
	 * the procedure runs whatever replaces the item.
	 */
	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		DraratraUnequippedProcedure.execute(slotContext.entity());
	}
}
