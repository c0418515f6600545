package net.draratra.cyberimplants.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens any of the mod's menus for a player, with the player's block position as the menu's extra
 * data.
 */
public class OpenScreenProcedure {
	/**
	 * Only the server opens menus; on the client, or for any entity that is not a server player,
	 * this does nothing.
	 */
	public static void execute(Entity entity, MenuType<?> menu) {
		if (entity instanceof ServerPlayer _ent) {
			// Both sides get this position: the server-side menu buffer below and the client's
			// extra data.
			BlockPos _bpos = entity.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The screens never draw their title.
					return Component.m_237113_("");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holds only the position, matching what the client's menu
					// receives, so both menus read the same data.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
