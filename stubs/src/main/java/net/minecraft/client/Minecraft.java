// Stand-in for Minecraft's client (stubs/, see README): the local player, the open screen, and packets from the server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	/**
	 * A fixed 480 by 270 scaled size; the game takes it from its window.
	 */
	private final Window window = new Window(480, 270);
	private final Deque<Runnable> incoming = new ArrayDeque<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Window m_91268_() {
		return window;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** A packet from the server, handled when the client next reads its connection. */
	public void queueIncoming(Runnable packet) {
		incoming.add(packet);
	}

	public void runIncoming() {
		for (Runnable packet = incoming.poll(); packet != null; packet = incoming.poll())
			packet.run();
	}

	public void clearIncoming() {
		incoming.clear();
	}
}
