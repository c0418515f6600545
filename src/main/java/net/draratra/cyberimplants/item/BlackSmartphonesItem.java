/*
 * Defines the black smartphone item, whose m_7203_ override opens the BLACK_SMARTPHONE_HOME menu
 * through OpenScreenProcedure on every call.
 */
package net.draratra.cyberimplants.item;

import net.draratra.cyberimplants.init.CyberimplantsModMenus;
import net.draratra.cyberimplants.procedures.OpenScreenProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The black smartphone; using it opens its home screen.
 */
public class BlackSmartphonesItem extends Item {
	public BlackSmartphonesItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken before the screen opens and is returned unchanged, so
		// opening the screen is a side effect and the reported result is plain Item behavior.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_HOME.get());
		return ar;
	}
}
