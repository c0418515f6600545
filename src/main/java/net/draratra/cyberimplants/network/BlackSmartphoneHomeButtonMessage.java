/*
 * Routes clicks on the smartphone home screen to the server, which opens the chosen app menu for
 * the sending player. Ids 0 to 6 map to app store, bank, store, fortune, settings, wallpaper and
 * ENERGY_ARM_MENU, in that order. A message is four ints built on the client, encoded by buffer
 * and decoded by the FriendlyByteBuf constructor. handler then queues handleButtonAction on the
 * server thread.
 */
package net.draratra.cyberimplants.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.init.CyberimplantsModMenus;
import net.draratra.cyberimplants.procedures.OpenScreenProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneHomeMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button click on the Home screen; the server runs the button's action for the sender.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlackSmartphoneHomeButtonMessage {
	/**
	 * buttonID picks the target menu; x, y and z are carried as extra ints.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The field order here must mirror buffer exactly.
	 */
	public BlackSmartphoneHomeButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BlackSmartphoneHomeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BlackSmartphoneHomeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork defers the menu opening to the main server thread, and the packet counts as
	 * handled as soon as the work is queued.
	 */
	public static void handler(BlackSmartphoneHomeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Every button here only opens a menu. For example, id 6 opens ENERGY_ARM_MENU rather than a
	 * smartphone screen, and ids past 6 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		HashMap guistate = BlackSmartphoneHomeMenu.guistate;
		if (buttonID == 0) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_APP_STORE.get());
		}
		if (buttonID == 1) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_BANK.get());
		}
		if (buttonID == 2) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_STORE.get());
		}
		if (buttonID == 3) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_FORTUNE.get());
		}
		if (buttonID == 4) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_SETTINGS.get());
		}
		if (buttonID == 5) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.BLACK_SMARTPHONE_WALLPAPER.get());
		}
		if (buttonID == 6) {
			OpenScreenProcedure.execute(entity, CyberimplantsModMenus.ENERGY_ARM_MENU.get());
		}
	}

	/**
	 * The id this type receives depends on its place in the order in which the setup handlers run.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CyberimplantsMod.addNetworkMessage(BlackSmartphoneHomeButtonMessage.class, BlackSmartphoneHomeButtonMessage::buffer, BlackSmartphoneHomeButtonMessage::new, BlackSmartphoneHomeButtonMessage::handler);
	}
}
