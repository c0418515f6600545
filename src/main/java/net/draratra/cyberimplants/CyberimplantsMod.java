package net.draratra.cyberimplants;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.init.CyberimplantsModMenus;
import net.draratra.cyberimplants.init.CyberimplantsModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Entry point of the mod: attaches the deferred registers to the mod event bus and owns the
 * network channel every message of the mod goes through.
 */
@Mod("cyberimplants")
public class CyberimplantsMod {
	/**
	 * Also the namespace of the network channel below, so changing it changes the channel name.
	 */
	public static final String MODID = "cyberimplants";

	public CyberimplantsMod() {
		// Registers this instance on the Forge event bus; only its instance methods marked
		// @SubscribeEvent are picked up.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The registers attach to the mod bus in the constructor so their entries exist before the
		// registry events fire.
		CyberimplantsModItems.REGISTRY.register(bus);
		CyberimplantsModTabs.REGISTRY.register(bus);
		CyberimplantsModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same version string, so
	 * changing it cuts off peers still on the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Counter shared by every message; each registration takes its current value and then
	 * increments it.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message type on the channel under the next free id, so both sides must register
	 * the same messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
