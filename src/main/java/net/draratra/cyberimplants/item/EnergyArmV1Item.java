/*
 * Defines a Curios-compatible item that, when it leaves a curio slot, runs
 * UnequippedEnergyArmProcedure on the entity that wore it.
 */
package net.draratra.cyberimplants.item;

import net.draratra.cyberimplants.procedures.UnequippedEnergyArmProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EnergyArmV1Item extends Item implements ICurioItem {
	public EnergyArmV1Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Curios passes the slot context; only the wearing entity is forwarded, so newStack and stack
	 * are ignored.
	 */
	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		UnequippedEnergyArmProcedure.execute(slotContext.entity());
	}
}
