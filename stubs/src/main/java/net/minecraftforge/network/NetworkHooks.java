// Stand-in for Forge's NetworkHooks (stubs/, see README): opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != null)
			player.m_6915_();
		int windowId = player.nextContainerCounter();
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		// Forge throws when the extra data exceeds 32600 bytes; this stub sets no size limit.
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		LocalPlayer client = player.client;
		if (client == null)
			return;
		MenuType<?> type = menu.m_6772_();
		Component title = containerSupplier.m_5446_();
		// Forge would send a packet here; this stub queues the client-side menu and screen opening
		// in the same JVM.
		Minecraft.m_91087_().queueIncoming(() -> {
			AbstractContainerMenu clientMenu = type.create(windowId, client.m_150109_(), extraData);
			client.f_36096_ = clientMenu;
			Minecraft.m_91087_().m_91152_(MenuScreens.create(type, clientMenu, client.m_150109_(), title));
		});
	}
}
