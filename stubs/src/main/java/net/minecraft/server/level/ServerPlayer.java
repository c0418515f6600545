// Stand-in for Minecraft's ServerPlayer (stubs/, see README): the server side's player, linked to one client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** The client this player is connected to; null for a fake player. */
	public LocalPlayer client;
	/**
	 * Fixed at 4; Minecraft derives it from the server's operators.
	 */
	public int permissionLevel = 4;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Closes the menu here and tells the client to close its screen. */
	@Override
	public void m_6915_() {
		LocalPlayer connected = client;
		if (connected != null)
			Minecraft.m_91087_().queueIncoming(() -> connected.clientSideCloseContainer());
		m_9230_();
	}

	/** Closes the open menu on this side only. */
	public void m_9230_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
	}
}
