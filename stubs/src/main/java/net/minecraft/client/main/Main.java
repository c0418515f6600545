// Stand-in for Minecraft's client start (stubs/, see README): loads the mod, makes a world with one player and one mob, and runs console lines.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.ClasspathScanner;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class Main {
	private static final List<String> MOD_IDS = new ArrayList<>();
	private static CommandDispatcher<CommandSourceStack> commands;
	private final Minecraft minecraft = Minecraft.m_91087_();
	private final ServerLevel serverLevel = new ServerLevel();
	private final ClientLevel clientLevel = new ClientLevel();
	private final LivingEntity mob;
	private ServerPlayer player;
	private LocalPlayer client;
	private int permissionLevel = 4;
	private final List<String> out = new ArrayList<>();

	/**
	 * The game's Main parses launch options and runs the windowed game loop; this one prints a
	 * greeting and then runs one console line per input line until the input ends or a line reads
	 * quit.
	 */
	public static void main(String[] args) throws IOException {
		Main game = start();
		System.out.println(game.welcome());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			String printed = game.run(line);
			if (!printed.isEmpty())
				System.out.println(printed);
		}
	}

	/** Loads the mod once a JVM, then makes a new world and logs its player in. */
	public static synchronized Main start() {
		if (commands == null)
			load();
		return new Main();
	}

	private Main() {
		minecraft.clearIncoming();
		minecraft.f_91080_ = null;
		minecraft.f_91073_ = clientLevel;
		mob = new LivingEntity(serverLevel, "Pig", 3.5, 64, 0.5);
		serverLevel.m_7967_(mob);
		logIn(null);
	}

	public String welcome() {
		return "Loaded mods: " + String.join(", ", MOD_IDS) + ". Player logged in; type a console line, or quit.";
	}

	// Loading: Forge's part
	private static void load() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : ClasspathScanner.classNames()) {
			if (name.startsWith("net.minecraft.") || name.startsWith("net.minecraftforge.") || name.startsWith("com.mojang.") || name.startsWith("top.theillusivec4."))
				continue;
			Class<?> type;
			try {
				type = Class.forName(name, false, Main.class.getClassLoader());
			} catch (ClassNotFoundException | LinkageError e) {
				continue;
			}
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				try {
					type.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not construct mod " + mod.value(), e);
				}
				MOD_IDS.add(mod.value());
			}
			if (type.getAnnotation(Mod.EventBusSubscriber.class) != null)
				subscribers.add(type);
		}
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		postWithWork(modBus, new FMLCommonSetupEvent());
		postWithWork(modBus, new FMLClientSetupEvent());
		postWithWork(modBus, new InterModEnqueueEvent());
		postWithWork(modBus, new InterModProcessEvent());
		CuriosApi.processMessages();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		// The game builds a new dispatcher and posts RegisterCommandsEvent each time a server
		// starts; here this happens once, and every world made by start shares it.
		commands = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
	}

	/**
	 * Forge dispatches these events to mods in parallel and runs work queued with enqueueWork
	 * afterwards on the main thread; here the event is posted on the calling thread and its queued
	 * work runs straight after.
	 */
	private static void postWithWork(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runQueuedWork();
	}

	// Players
	private void logIn(Map<String, Object> saved) {
		player = new ServerPlayer(serverLevel, "Player");
		player.permissionLevel = permissionLevel;
		client = new LocalPlayer(clientLevel, "Player", player);
		player.client = client;
		serverLevel.m_7967_(player);
		clientLevel.m_7967_(client);
		minecraft.f_91074_ = client;
		if (saved != null)
			load(saved);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		settle();
	}

	private Map<String, Object> save() {
		Map<String, Object> saved = new LinkedHashMap<>();
		player.capabilities().forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable)
				saved.put("cap:" + key, serializable.serializeNBT().m_6426_());
		});
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			saved.put("inv:" + i, inventory.m_8020_(i).m_41777_());
		saved.put("selected", inventory.f_35977_);
		CuriosApi.curios(player).forEach((type, stacks) -> {
			for (int i = 0; i < stacks.length; i++)
				saved.put("curio:" + type + ":" + i, stacks[i].m_41777_());
		});
		return saved;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void load(Map<String, Object> saved) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : player.capabilities().entrySet())
			if (entry.getValue() instanceof INBTSerializable serializable && saved.get("cap:" + entry.getKey()) instanceof Tag tag)
				serializable.deserializeNBT(tag);
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			inventory.m_6836_(i, (ItemStack) saved.get("inv:" + i));
		inventory.f_35977_ = (Integer) saved.get("selected");
		CuriosApi.curios(player).forEach((type, stacks) -> {
			for (int i = 0; i < stacks.length; i++)
				if (saved.get("curio:" + type + ":" + i) instanceof ItemStack stack)
					stacks[i] = stack;
		});
	}

	/** The client reads its packets, then gets the server's inventory, curios and menu slots, as the game keeps them in step. */
	private void settle() {
		minecraft.runIncoming();
		Inventory from = player.m_150109_(), to = client.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
		Map<String, ItemStack[]> worn = CuriosApi.curios(client);
		CuriosApi.curios(player).forEach((type, stacks) -> {
			for (int i = 0; i < stacks.length; i++)
				worn.get(type)[i] = stacks[i].m_41777_();
		});
		AbstractContainerMenu serverMenu = player.f_36096_, clientMenu = client.f_36096_;
		if (serverMenu != null && clientMenu != null && serverMenu.f_38840_ == clientMenu.f_38840_)
			for (int i = 0; i < serverMenu.f_38839_.size(); i++)
				clientMenu.f_38839_.get(i).m_40239_(serverMenu.f_38839_.get(i).m_7993_().m_41777_());
	}

	// Console
	/** Runs one console line and returns what the game printed. */
	public String run(String line) {
		out.clear();
		String[] words = line.trim().split("\\s+");
		String rest = line.trim().substring(words[0].length()).trim();
		try {
			if (line.trim().startsWith("/"))
				command(line.trim().substring(1), player, permissionLevel);
			else
				switch (words[0]) {
					case "" -> {
					}
					case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
					case "inv" -> inventory();
					case "select" -> select(Integer.parseInt(words[1]));
					case "use" -> use();
					case "screen" -> screen();
					case "click" -> click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
					case "key" -> key(Integer.parseInt(words[1]));
					case "slot" -> slot(Integer.parseInt(words[1]));
					case "hud" -> hud();
					case "tooltip" -> tooltip();
					case "creative" -> creative();
					case "curios" -> curios();
					case "equip" -> equip(words[1]);
					case "unequip" -> unequip(words[1]);
					case "sprint" -> sprint(words[1].equals("on"));
					case "interact" -> interact();
					case "entities" -> entities();
					case "op" -> op(Integer.parseInt(words[1]));
					case "console" -> command(rest, null, 4);
					case "relog" -> relog();
					default -> out.add("Unknown console line: " + words[0]);
				}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			out.add("Malformed console line: " + line.trim());
		}
		settle();
		return String.join("\n", out);
	}

	private void tick(int ticks) {
		// Each tick runs the client world, then the server world, then the packets queued
		// meanwhile, all on one thread, while the game ticks its server on a thread of its own.
		for (int t = 0; t < ticks; t++) {
			tickLevel(clientLevel);
			tickLevel(serverLevel);
			minecraft.runIncoming();
		}
		out.add("Ran " + ticks + " tick" + (ticks == 1 ? "" : "s") + ".");
	}

	private void tickLevel(Level level) {
		for (Entity entity : new ArrayList<>(level.entities())) {
			if (!(entity instanceof LivingEntity living))
				continue;
			MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
			CuriosApi.curios(living).forEach((type, stacks) -> {
				for (int i = 0; i < stacks.length; i++)
					if (stacks[i].m_41720_() instanceof ICurioItem curio)
						curio.curioTick(new SlotContext(type, living, i), stacks[i]);
			});
			entity.m_8119_();
		}
	}

	private void inventory() {
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (!inventory.m_8020_(i).m_41619_() || i == inventory.f_35977_)
				out.add("slot " + i + ": " + describe(inventory.m_8020_(i)) + (i == inventory.f_35977_ ? " (selected)" : ""));
	}

	private void select(int slot) {
		if (slot < 0 || slot > 8) {
			out.add("Select a hotbar slot from 0 to 8.");
			return;
		}
		player.m_150109_().f_35977_ = slot;
		out.add("Selected slot " + slot + ": " + describe(player.m_150109_().m_36056_()));
	}

	private void use() {
		ItemStack held = player.m_150109_().m_36056_();
		if (held.m_41619_()) {
			out.add("Nothing in hand.");
			return;
		}
		Item item = held.m_41720_();
		item.m_7203_(clientLevel, client, InteractionHand.MAIN_HAND);
		item.m_7203_(serverLevel, player, InteractionHand.MAIN_HAND);
		out.add("Used " + describe(held) + ".");
	}

	private Screen openScreen() {
		minecraft.runIncoming();
		if (minecraft.f_91080_ == null)
			out.add("No screen is open.");
		return minecraft.f_91080_;
	}

	private void screen() {
		Screen screen = openScreen();
		if (screen == null)
			return;
		out.add("screen " + screen.getClass().getSimpleName());
		screen.m_88315_(new GuiGraphics(out::add), 0, 0, 0);
	}

	private void click(int x, int y) {
		Screen screen = openScreen();
		if (screen != null)
			out.add(screen.m_6375_(x, y, 0) ? "Clicked " + x + " " + y + "." : "Nothing to click at " + x + " " + y + ".");
	}

	private void key(int code) {
		Screen screen = openScreen();
		if (screen != null)
			out.add(screen.m_7933_(code, 0, 0) ? "Key " + code + " handled." : "Key " + code + " did nothing.");
	}

	private void slot(int id) {
		AbstractContainerMenu menu = player.f_36096_;
		if (menu == null || id < 0 || id >= menu.f_38839_.size()) {
			out.add(menu == null ? "No menu is open." : "No slot " + id + " in this menu.");
			return;
		}
		menu.clickSlot(id);
		out.add("Slot " + id + ": " + describe(menu.m_38853_(id).m_7993_()) + "; carried: " + describe(menu.m_142621_()) + ".");
	}

	private void hud() {
		int before = out.size();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), new GuiGraphics(out::add)));
		if (out.size() == before)
			out.add("(the overlay draws nothing)");
	}

	private void tooltip() {
		ItemStack held = client.m_150109_().m_36056_();
		if (held.m_41619_()) {
			out.add("Nothing in hand.");
			return;
		}
		List<Component> lines = new ArrayList<>();
		lines.add(held.m_41786_());
		// The game starts the list from getTooltipLines, which can add lines such as enchantments
		// after the name; here only the hover name starts it.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(held, client, lines));
		lines.forEach(c -> out.add(c.getString()));
	}

	private void creative() {
		ForgeRegistries.creativeModeTabs().entries().forEach((key, tab) -> {
			out.add(tab.m_40786_().getString() + " (" + key + ")");
			for (ItemStack stack : tab.m_260957_())
				out.add("  " + stack.m_41720_().registryName() + " - " + stack.m_41786_().getString());
		});
	}

	private void curios() {
		CuriosApi.curios(player).forEach((type, stacks) -> {
			List<String> contents = new ArrayList<>();
			for (ItemStack stack : stacks)
				contents.add(describe(stack));
			out.add(type + " (" + stacks.length + "): " + String.join(", ", contents));
		});
	}

	private void equip(String type) {
		ItemStack[] stacks = CuriosApi.curios(player).get(type);
		ItemStack held = player.m_150109_().m_36056_();
		if (stacks == null) {
			out.add("No curio slot type " + type + ".");
		} else if (held.m_41619_()) {
			out.add("Nothing in hand.");
		} else if (!tagged(type, held.m_41720_())) {
			out.add(held.m_41720_().registryName() + " does not fit a " + type + " slot.");
		} else {
			for (int i = 0; i < stacks.length; i++) {
				if (stacks[i].m_41619_()) {
					stacks[i] = held.m_41620_(1);
					if (held.m_41619_())
						player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.f_41583_);
					if (stacks[i].m_41720_() instanceof ICurioItem curio)
						curio.onEquip(new SlotContext(type, player, i), ItemStack.f_41583_, stacks[i]);
					out.add("Equipped " + describe(stacks[i]) + " in " + type + " slot " + i + ".");
					return;
				}
			}
			out.add("Every " + type + " slot is taken.");
		}
	}

	/**
	 * Game tags come from loaded data packs and can include other tags with #; here every file at
	 * that path on the classpath is read and only plain item ids match.
	 */
	private static boolean tagged(String type, Item item) {
		try {
			for (URL url : Collections.list(Main.class.getClassLoader().getResources("data/curios/tags/items/" + type + ".json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
						if (value.getAsString().equals(String.valueOf(item.registryName())))
							return true;
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return false;
	}

	private void unequip(String type) {
		ItemStack[] stacks = CuriosApi.curios(player).get(type);
		for (int i = 0; stacks != null && i < stacks.length; i++) {
			if (!stacks[i].m_41619_()) {
				ItemStack stack = stacks[i];
				stacks[i] = ItemStack.f_41583_;
				ItemHandlerHelper.giveItemToPlayer(player, stack);
				if (stack.m_41720_() instanceof ICurioItem curio)
					curio.onUnequip(new SlotContext(type, player, i), ItemStack.f_41583_, stack);
				out.add("Unequipped " + describe(stack) + " from " + type + " slot " + i + ".");
				return;
			}
		}
		out.add("Nothing is worn in " + type + ".");
	}

	private void sprint(boolean on) {
		player.m_6858_(on);
		client.m_6858_(on);
		out.add("Sprinting " + (on ? "on" : "off") + ".");
	}

	private void interact() {
		// The game posts EntityInteract on both client and server and stops the interaction when
		// it is canceled; here it is posted once, for the server player, and a cancel has no
		// effect.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, mob));
		out.add("Right-clicked " + mob.name() + ".");
	}

	private void entities() {
		for (Entity entity : serverLevel.entities())
			out.add(entity.name() + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_() + ", fire " + entity.m_20094_());
	}

	private void op(int level) {
		permissionLevel = level;
		player.permissionLevel = level;
		out.add("Permission level " + level + ".");
	}

	private void command(String input, Player source, int level) {
		// A console source sits at the origin here, while the game's server console source sits at
		// the world spawn.
		CommandSourceStack stack = new CommandSourceStack(source, source == null ? new Vec3(0, 0, 0) : new Vec3(source.m_20185_(), source.m_20186_(), source.m_20189_()), serverLevel, level);
		String[] words = input.split(" ");
		// The game's give takes a target selector before the item; this one takes the item first,
		// always gives to this player, and applies only to a player source with level 2 or more,
		// other sources going to the dispatcher.
		if (words[0].equals("give") && level >= 2 && source != null) {
			give(words);
			return;
		}
		try {
			commands.execute(input, stack);
		} catch (CommandSyntaxException e) {
			out.add(e.getMessage());
		}
	}

	/** The game's own give command, for the player. */
	private void give(String[] words) {
		Item item = words.length > 1 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])) : null;
		if (item == null) {
			out.add(words.length > 1 ? "Unknown item '" + words[1] + "'" : "Unknown or incomplete command, see below for error\ngive<--[HERE]");
			return;
		}
		int count = words.length > 2 ? Integer.parseInt(words[2]) : 1;
		ItemStack stack = new ItemStack(item, count);
		out.add("Gave " + count + " " + stack.m_41611_().getString() + " to " + player.name());
		ItemHandlerHelper.giveItemToPlayer(player, stack);
	}

	private void relog() {
		player.m_6915_();
		minecraft.runIncoming();
		// The game writes the whole player to NBT on logout; across this relog only serializable
		// capabilities, the inventory, the selected slot and curios are kept, and the rest of the
		// new player starts fresh.
		Map<String, Object> saved = save();
		serverLevel.removeEntity(player);
		clientLevel.removeEntity(client);
		logIn(saved);
		out.add("Logged out and in again.");
	}

	private static String describe(ItemStack stack) {
		return stack.m_41619_() ? "empty" : stack.m_41720_().registryName() + " x" + stack.m_41613_();
	}

	/** For tests: the two sides' players. */
	public ServerPlayer serverPlayer() {
		return player;
	}

	public LocalPlayer clientPlayer() {
		return client;
	}

	public LivingEntity mob() {
		return mob;
	}
}
