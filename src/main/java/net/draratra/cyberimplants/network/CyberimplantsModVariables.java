/*
 * Keeps a set of per-player numbers and flags as a Forge capability, saves them with the player's
 * NBT and mirrors them to that player's client. At common setup the sync message is registered,
 * and the capability type is registered with Forge. A provider then attaches one fresh
 * PlayerVariables to each real player entity. Server code changes the fields and calls
 * syncPlayerVariables, which sends the whole set as one NBT compound. The client handler copies
 * every field into its local player's instance. writeNBT, readNBT and the sync handler each list
 * the same fields, so a new field must be added to all three to be saved and to reach the client.
 */
package net.draratra.cyberimplants.network;

import java.util.function.Supplier;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's per-player variables: a capability on every real player, saved with the player and
 * synced to that player's client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CyberimplantsModVariables {
	/**
	 * Both methods named init differ only in their event type, and the event bus uses that type to
	 * decide which event each one receives.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CyberimplantsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the type is what binds the capability token below to PlayerVariables.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given, this subscribes on the Forge bus, which is where player login events
	 * fire.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The client starts with default values, so each login sends it the saved ones.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when the world check on the player is false. If the capability is absent,
			// a fresh default instance is synced instead, which sends zeros and false for every
			// field.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}
	}

	/**
	 * Forge fills this in once PlayerVariables is registered, and getCapability compares against
	 * it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * There is one provider per player entity. It owns that player's PlayerVariables and is what
	 * Forge saves and loads with the player.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them fall back to whatever default the
			// caller passes to orElse.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("cyberimplants", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional hands out the same instance every time, so all callers read and edit
		 * one shared object per player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields empty, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Numbers are doubles and flags are booleans. All of them start at 0 or false, the same values
	 * that a missing key reads back as in readNBT.
	 */
	public static class PlayerVariables {
		public double Balance = 0;
		public double Battery = 0;
		public double BatteryEnergyArm = 0;
		public double Bet = 0;
		public double BuyItems = 0;
		public double Fortune = 0;
		public double MemoryDraratra = 0;
		public double ProgressDownloadBank = 0;
		public double ProgressDownloadFortune = 0;
		public double ProgressDownloadStore = 0;
		public double ProgressDownloadWallpaper = 0;
		public double Wallpaper = 0;
		public boolean BatteryLogic = false;
		public boolean DownloadBank = false;
		public boolean DownloadBankOn = false;
		public boolean DownloadFortune = false;
		public boolean DownloadStore = false;
		public boolean DownloadStoreOn = false;
		public boolean DownloadWallpaper = false;
		public boolean OverheatingLogic = false;
		public boolean OverheatingV1 = false;
		public boolean StartDownloadBank = false;
		public boolean StartDownloadFortune = false;
		public boolean StartDownloadStore = false;
		public boolean StartDownloadWallpaper = false;
		public boolean StartingSmartphone = false;

		/**
		 * Sends every field to this player's client; does nothing on the client or for entities
		 * that are not server players.
		 */
		public void syncPlayerVariables(Entity entity) {
			// PacketDistributor.PLAYER targets only this one player's connection.
			if (entity instanceof ServerPlayer serverPlayer)
				CyberimplantsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is stored under its own name as the key. The sync message reuses this
		 * compound, so the keys written here are exactly what the client reads.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Balance", Balance);
			nbt.m_128347_("Battery", Battery);
			nbt.m_128347_("BatteryEnergyArm", BatteryEnergyArm);
			nbt.m_128347_("Bet", Bet);
			nbt.m_128347_("BuyItems", BuyItems);
			nbt.m_128347_("Fortune", Fortune);
			nbt.m_128347_("MemoryDraratra", MemoryDraratra);
			nbt.m_128347_("ProgressDownloadBank", ProgressDownloadBank);
			nbt.m_128347_("ProgressDownloadFortune", ProgressDownloadFortune);
			nbt.m_128347_("ProgressDownloadStore", ProgressDownloadStore);
			nbt.m_128347_("ProgressDownloadWallpaper", ProgressDownloadWallpaper);
			nbt.m_128347_("Wallpaper", Wallpaper);
			nbt.m_128379_("BatteryLogic", BatteryLogic);
			nbt.m_128379_("DownloadBank", DownloadBank);
			nbt.m_128379_("DownloadBankOn", DownloadBankOn);
			nbt.m_128379_("DownloadFortune", DownloadFortune);
			nbt.m_128379_("DownloadStore", DownloadStore);
			nbt.m_128379_("DownloadStoreOn", DownloadStoreOn);
			nbt.m_128379_("DownloadWallpaper", DownloadWallpaper);
			nbt.m_128379_("OverheatingLogic", OverheatingLogic);
			nbt.m_128379_("OverheatingV1", OverheatingV1);
			nbt.m_128379_("StartDownloadBank", StartDownloadBank);
			nbt.m_128379_("StartDownloadFortune", StartDownloadFortune);
			nbt.m_128379_("StartDownloadStore", StartDownloadStore);
			nbt.m_128379_("StartDownloadWallpaper", StartDownloadWallpaper);
			nbt.m_128379_("StartingSmartphone", StartingSmartphone);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast expects the compound that writeNBT produces; any other tag type throws a
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Balance = nbt.m_128459_("Balance");
			Battery = nbt.m_128459_("Battery");
			BatteryEnergyArm = nbt.m_128459_("BatteryEnergyArm");
			Bet = nbt.m_128459_("Bet");
			BuyItems = nbt.m_128459_("BuyItems");
			Fortune = nbt.m_128459_("Fortune");
			MemoryDraratra = nbt.m_128459_("MemoryDraratra");
			ProgressDownloadBank = nbt.m_128459_("ProgressDownloadBank");
			ProgressDownloadFortune = nbt.m_128459_("ProgressDownloadFortune");
			ProgressDownloadStore = nbt.m_128459_("ProgressDownloadStore");
			ProgressDownloadWallpaper = nbt.m_128459_("ProgressDownloadWallpaper");
			Wallpaper = nbt.m_128459_("Wallpaper");
			BatteryLogic = nbt.m_128471_("BatteryLogic");
			DownloadBank = nbt.m_128471_("DownloadBank");
			DownloadBankOn = nbt.m_128471_("DownloadBankOn");
			DownloadFortune = nbt.m_128471_("DownloadFortune");
			DownloadStore = nbt.m_128471_("DownloadStore");
			DownloadStoreOn = nbt.m_128471_("DownloadStoreOn");
			DownloadWallpaper = nbt.m_128471_("DownloadWallpaper");
			OverheatingLogic = nbt.m_128471_("OverheatingLogic");
			OverheatingV1 = nbt.m_128471_("OverheatingV1");
			StartDownloadBank = nbt.m_128471_("StartDownloadBank");
			StartDownloadFortune = nbt.m_128471_("StartDownloadFortune");
			StartDownloadStore = nbt.m_128471_("StartDownloadStore");
			StartDownloadWallpaper = nbt.m_128471_("StartDownloadWallpaper");
			StartingSmartphone = nbt.m_128471_("StartingSmartphone");
		}
	}

	/**
	 * Wraps a full snapshot of PlayerVariables; there are no partial updates, so every sync
	 * carries every field.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding creates a new instance and fills it from the compound read off the buffer, the
		 * counterpart of buffer below.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * On the sending side the message keeps a reference to the live instance, not a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client takes the values, into its own player's copy.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies field by field into the existing capability instance, so later reads
					// on the client player see the new values. If the capability is missing, the
					// values land in a throwaway object and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.Balance = message.data.Balance;
					variables.Battery = message.data.Battery;
					variables.BatteryEnergyArm = message.data.BatteryEnergyArm;
					variables.Bet = message.data.Bet;
					variables.BuyItems = message.data.BuyItems;
					variables.Fortune = message.data.Fortune;
					variables.MemoryDraratra = message.data.MemoryDraratra;
					variables.ProgressDownloadBank = message.data.ProgressDownloadBank;
					variables.ProgressDownloadFortune = message.data.ProgressDownloadFortune;
					variables.ProgressDownloadStore = message.data.ProgressDownloadStore;
					variables.ProgressDownloadWallpaper = message.data.ProgressDownloadWallpaper;
					variables.Wallpaper = message.data.Wallpaper;
					variables.BatteryLogic = message.data.BatteryLogic;
					variables.DownloadBank = message.data.DownloadBank;
					variables.DownloadBankOn = message.data.DownloadBankOn;
					variables.DownloadFortune = message.data.DownloadFortune;
					variables.DownloadStore = message.data.DownloadStore;
					variables.DownloadStoreOn = message.data.DownloadStoreOn;
					variables.DownloadWallpaper = message.data.DownloadWallpaper;
					variables.OverheatingLogic = message.data.OverheatingLogic;
					variables.OverheatingV1 = message.data.OverheatingV1;
					variables.StartDownloadBank = message.data.StartDownloadBank;
					variables.StartDownloadFortune = message.data.StartDownloadFortune;
					variables.StartDownloadStore = message.data.StartDownloadStore;
					variables.StartDownloadWallpaper = message.data.StartDownloadWallpaper;
					variables.StartingSmartphone = message.data.StartingSmartphone;
				}
			});
			// The packet is marked handled immediately, even when it arrives on the server and the
			// queued work does nothing.
			context.setPacketHandled(true);
		}
	}
}
