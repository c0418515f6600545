/*
 * These tests check that the mod's content is registered and that the player is set up properly.
 * Registration covers the creative tab, the ten curios slot types, the items, and the menus, each
 * of which must have a screen factory. Player setup covers the phone and 4000 battery at first
 * login, what a relog keeps, the 0.01-a-tick drain and the item tooltips. Expected names and
 * tooltip lines are read from the mod's en_us.json, so the tests follow the lang file rather than
 * fixed text.
 */
package net.draratra.cyberimplants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.draratra.cyberimplants.network.CyberimplantsModVariables.PlayerVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.registries.ForgeRegistries;

/** Issue 3: the mod loads, the first login sets the player up, the battery drains, the tooltips. */
class StartTest {
	/**
	 * The creative tab test expects the items in exactly this order.
	 */
	private static final String[] ITEMS = { "black_smartphones", "cyber_cortex_v1", "energy_arm_v1", "cyber_cortex_eye_v_1", "card_overheating_v_1" };

	private static PlayerVariables vars(Entity player) {
		return player.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static String lang(String key) throws Exception {
		// Reopens and parses the lang file on each call. A key missing from the file makes
		// getAsString fail with a NullPointerException.
		try (var in = new InputStreamReader(StartTest.class.getResourceAsStream("/assets/cyberimplants/lang/en_us.json"), StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
			return json.get(key).getAsString();
		}
	}

	@Test
	void creativeTabShowsTitleAndItemsInOrder() throws Exception {
		// The header is the tab title followed by its id in parentheses. Each item follows on an
		// indented line as "id - name".
		StringBuilder expected = new StringBuilder(lang("item_group.cyberimplants.cyberimplants") + " (cyberimplants:cyberimplants)");
		for (String item : ITEMS)
			expected.append("\n  cyberimplants:").append(item).append(" - ").append(lang("item.cyberimplants." + item));
		assertEquals(expected.toString(), Main.start().run("creative"));
	}

	@Test
	void curiosListsTenSlotTypesWithSizes() {
		String printed = Main.start().run("curios");
		// Each line's key is the text before the first space, and its size is the number in
		// parentheses. The LinkedHashMap keeps the printed order, and the merge keeps the first
		// entry if a key repeats.
		Map<String, Integer> sizes = printed.lines().collect(Collectors.toMap(l -> l.substring(0, l.indexOf(' ')),
				l -> Integer.parseInt(l.substring(l.indexOf('(') + 1, l.indexOf(')'))), (a, b) -> a, java.util.LinkedHashMap::new));
		assertEquals(Map.of("frontal_cortex", 3, "draratra_slot", 1, "palm", 2, "circulatory_system", 3, "skeleton", 3,
				"optics", 1, "nervous_system", 3, "skin", 1, "arms", 1, "legs", 1), sizes);
		// Map equality ignores order, so the order is checked separately here.
		assertEquals(List.of("frontal_cortex", "draratra_slot", "palm", "circulatory_system", "skeleton", "optics",
				"nervous_system", "skin", "arms", "legs"), List.copyOf(sizes.keySet()));
		// At start, every slot type prints as empty.
		assertTrue(printed.lines().allMatch(l -> l.endsWith("empty")), printed);
	}

	@Test
	void itemsMenuTypesAndScreenFactoriesAreRegistered() {
		Main game = Main.start();
		for (String item : ITEMS)
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyberimplants", item)), item);
		// Keeps only the menu types registered under the cyberimplants namespace. There must be 13
		// of them.
		List<MenuType<?>> menus = ForgeRegistries.MENU_TYPES.registry().entries().entrySet().stream()
				.filter(e -> e.getKey().toString().startsWith("cyberimplants:")).map(Map.Entry::getValue).collect(Collectors.toList());
		assertEquals(13, menus.size());
		var inventory = game.clientPlayer().m_150109_();
		for (MenuType<?> type : menus)
			assertNotNull(MenuScreens.create(type, type.create(1, inventory, null), inventory, Component.m_237113_("menu")), type.toString());
	}

	@Test
	void firstLoginGivesOnePhoneAndFullBatterySyncedToClient() {
		Main game = Main.start();
		// A fresh start holds only the phone, in the selected slot 0.
		assertEquals("slot 0: cyberimplants:black_smartphones x1 (selected)", game.run("inv"));
		for (PlayerVariables v : List.of(vars(game.serverPlayer()), vars(game.clientPlayer()))) {
			assertEquals(4000, v.Battery);
			assertTrue(v.StartingSmartphone && v.BatteryLogic);
		}
	}

	@Test
	void relogKeepsVariablesInventoryAndCurios() {
		Main game = Main.start();
		game.run("tick 100");
		game.run("/give cyberimplants:energy_arm_v1");
		game.run("select 1");
		game.run("equip arms");
		assertEquals("Logged out and in again.", game.run("relog"));
		String inv = game.run("inv");
		// The arm left slot 1 when it was equipped, so after the relog slot 1 is empty and still
		// selected.
		assertEquals("slot 0: cyberimplants:black_smartphones x1\nslot 1: empty (selected)", inv);
		assertTrue(game.run("curios").contains("arms (1): cyberimplants:energy_arm_v1 x1"));
		// 100 ticks before the relog drained 1 from 4000, and the relog neither reset nor refilled
		// the battery.
		assertEquals(3999, vars(game.serverPlayer()).Battery, 1e-6);
		assertEquals(3999, vars(game.clientPlayer()).Battery, 1e-6);
		assertTrue(vars(game.clientPlayer()).StartingSmartphone && vars(game.clientPlayer()).BatteryLogic);
	}

	@Test
	void laterLoginsGiveNoPhoneAndKeepTheBatteryEvenWhenPhoneIsGone() {
		Main game = Main.start();
		// Removes the phone from slot 0 and sets the battery on the server only.
		game.serverPlayer().m_150109_().m_6836_(0, ItemStack.f_41583_);
		vars(game.serverPlayer()).Battery = 12;
		game.run("relog");
		assertFalse(game.run("inv").contains("black_smartphones"));
		assertEquals(12, vars(game.serverPlayer()).Battery);
		// The client gets 12 through the sync at the relog. No phone is given back, because
		// StartingSmartphone is already set.
		assertEquals(12, vars(game.clientPlayer()).Battery);
	}

	@Test
	void batteryDrainsOneHundredthATick() {
		Main game = Main.start();
		assertEquals("Ran 100 ticks.", game.run("tick 100"));
		// 100 ticks × 0.01 = 1.
		assertEquals(3999, vars(game.serverPlayer()).Battery, 1e-6);
		assertEquals(3999, vars(game.clientPlayer()).Battery, 1e-6);
	}

	@Test
	void drainStopsOnceBatteryIsZeroOrBelow() {
		Main game = Main.start();
		PlayerVariables server = vars(game.serverPlayer());
		server.Battery = 0.015;
		game.run("tick 10");
		// Traced: 0.015 → 0.005 → −0.005. At that point the battery is at or below 0, so the other
		// 8 ticks change nothing.
		assertEquals(-0.005, server.Battery, 1e-9);
		server.Battery = 0;
		game.run("tick 5");
		// A battery of exactly 0 does not drain.
		assertEquals(0, server.Battery);
	}

	@Test
	void fakePlayerGetsNoVariables() {
		Main game = Main.start();
		var fake = FakePlayerFactory.getMinecraft((ServerLevel) game.serverPlayer().m_9236_());
		// Forge's fake player gets no PlayerVariables capability.
		assertFalse(fake.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	@Test
	void phoneTooltipShowsRoundedClientBattery() {
		Main game = Main.start();
		game.run("tick 140");
		// 140 ticks leave 3998.6, which shows rounded as 3999.
		assertEquals("Black Smartphone\n3999%", game.run("tooltip"));
		vars(game.serverPlayer()).Battery = 50;
		// Only the server copy was changed and not synced, and the tooltip still shows 3999, so it
		// reads the client copy.
		assertEquals("Black Smartphone\n3999%", game.run("tooltip"));
	}

	@Test
	void implantTooltipsShowTheirLangLines() throws Exception {
		Main game = Main.start();
		String cortex = lang("item.tooltype.cyberimplants.cyber_cortex");
		// Each tooltip is the item's name followed by these lang lines, in this order.
		Map<String, List<String>> lines = Map.of(
				"cyber_cortex_v1", List.of(cortex, lang("item.tooltype.cyberimplants.draratra_cybercortex_v1"), lang("item.tooltype.cyberimplants.draratra_cybercortex_v1_1")),
				"cyber_cortex_eye_v_1", List.of(cortex, lang("item.tooltype.cyberimplants.optic")),
				"card_overheating_v_1", List.of(lang("item.tooltype.cyberimplants.overheating_v1")));
		for (var entry : lines.entrySet()) {
			game.run("/give cyberimplants:" + entry.getKey());
			game.run("select 1");
			assertEquals(lang("item.cyberimplants." + entry.getKey()) + "\n" + String.join("\n", entry.getValue()), game.run("tooltip"));
			// Clears slot 1 so that the next give lands in slot 1 again.
			game.serverPlayer().m_150109_().m_6836_(1, ItemStack.f_41583_);
		}
	}
}
