// Part of the stand-in game (stubs/, see README): lets the channel reach the package's network internals.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkChannelAccess {
	public static ServerPlayer player(PacketDistributor.PacketTarget target) {
		return target.player;
	}

	public static NetworkEvent.Context context(NetworkDirection direction, ServerPlayer sender) {
		return new NetworkEvent.Context(direction, sender);
	}

	public static void runQueuedWork(NetworkEvent.Context context) {
		context.runQueuedWork();
	}
}
