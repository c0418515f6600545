/*
 * Sends a click from the smartphone bank screen to the server, where it sends the clicking player
 * back to the home menu. The message is four ints with the button id first; buffer writes them and
 * the buffer constructor reads them back in the same order. handler queues the action on the
 * server thread, and registerMessage adds the type to the mod channel during common setup.
 */
package net.draratra.cyberimplants.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.init.CyberimplantsModMenus;
import net.draratra.cyberimplants.procedures.OpenScreenProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneBankMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button click on the Bank screen; the server runs the button's action for the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlackSmartphoneBankButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer: buttonID, x, y, z.
	 */
	public BlackSmartphoneBankButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BlackSmartphoneBankButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BlackSmartphoneBankButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The click is applied on the main server thread via enqueueWork, and the packet is flagged
	 * handled right after queuing.
	 */
	public static void handler(BlackSmartphoneBankButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 and 1 both open BLACK_SMARTPHONE_HOME; any other id leaves the player's screen as it
	 * is.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		HashMap guistate = BlackSmartphoneBankMenu.guistate;
		if (buttonID == 0) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_HOME.get());
		}
		if (buttonID == 1) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_HOME.get());
		}
	}

	/**
	 * The channel id given here follows from when this runs among the other messages' setup
	 * handlers.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CyberimplantsMod.addNetworkMessage(BlackSmartphoneBankButtonMessage.class, BlackSmartphoneBankButtonMessage::buffer, BlackSmartphoneBankButtonMessage::new, BlackSmartphoneBankButtonMessage::handler);
	}
}
