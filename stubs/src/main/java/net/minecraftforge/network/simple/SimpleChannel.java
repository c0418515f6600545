// Stand-in for Forge's SimpleChannel (stubs/, see README): encodes, decodes and handles each message in this JVM.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkChannelAccess;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Registration<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> registrations = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Registration<?> registration : registrations.values())
			if (registration.id() == index)
				throw new IllegalArgumentException("Message id " + index + " is taken on channel " + name);
		registrations.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	/** From the client to its server player: handled now, on the server. */
	public void sendToServer(Object message) {
		// Forge sends a packet, runs the handler on a network thread and runs enqueued work later
		// on the server thread; this stub decodes and handles the message at once in the caller,
		// then runs queued work immediately.
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		deliver(message, NetworkDirection.PLAY_TO_SERVER, player.server);
	}

	/** From the server to a player's client: handled when the client next reads its packets. */
	public void send(PacketDistributor.PacketTarget target, Object message) {
		ServerPlayer player = NetworkChannelAccess.player(target);
		// A player with no client gets nothing; Forge would send over that player's connection.
		if (player.client == null)
			return;
		FriendlyByteBuf buffer = encode(message);
		Minecraft.m_91087_().queueIncoming(() -> handle(message.getClass(), buffer, NetworkDirection.PLAY_TO_CLIENT, null));
	}

	private void deliver(Object message, NetworkDirection direction, ServerPlayer sender) {
		handle(message.getClass(), encode(message), direction, sender);
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		Registration<M> registration = (Registration<M>) registrations.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(message, buffer);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private <M> void handle(Class<?> type, FriendlyByteBuf buffer, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) registrations.get(type);
		M decoded = registration.decoder().apply(buffer);
		NetworkEvent.Context context = NetworkChannelAccess.context(direction, sender);
		registration.handler().accept(decoded, () -> context);
		NetworkChannelAccess.runQueuedWork(context);
	}
}
