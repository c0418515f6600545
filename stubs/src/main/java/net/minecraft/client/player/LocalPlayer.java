// Stand-in for Minecraft's LocalPlayer (stubs/, see README): the client side's player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	/** The server's player at the other end of the connection. */
	public final ServerPlayer server;

	public LocalPlayer(ClientLevel level, String name, ServerPlayer server) {
		super(level, name);
		this.server = server;
	}

	/** Closes the screen here, and the menu on the server. */
	@Override
	public void m_6915_() {
		// Direct call, where Minecraft sends a packet.
		server.m_9230_();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.m_91087_().m_91152_(null);
		f_36096_ = null;
	}
}
