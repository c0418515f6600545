/*
 * These tests open the starting phone with "use" and work its apps the way a user would. They find
 * each button or image by its texture name in the "screen" dump and click at the coordinates
 * printed beside it. After each step they check the screen class, the drawn textures and texts,
 * and the PlayerVariables on the server and client. downloaded builds a game with one app
 * installed and the phone back on Home. setBattery changes the battery and pushes it to the
 * client, which is where the screens read it from.
 */
package net.draratra.cyberimplants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneHomeMenu;
import net.draratra.cyberimplants.world.inventory.EnergyArmMenuMenu;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

/** Issue 4: the black smartphone and its apps, driven through the console as a user would. */
class SmartphoneTest {
	/**
	 * Gives the player's PlayerVariables, or null when the capability is absent.
	 */
	private static CyberimplantsModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** "x y" of the first button or blit whose texture is NAME.png (atlas/imagebutton_NAME.png for buttons). */
	private static String at(Main game, String name) {
		// A button prints as "button <path>/imagebutton_NAME.png x y" and an image as "blit
		// <path>/NAME.png x y". Group 1 captures "x y" as one string that can go straight into a
		// click line. Only the first match is used.
		Matcher m = Pattern.compile("(?:button \\S*/imagebutton_|blit \\S*/)" + name + "\\.png (\\d+ \\d+)").matcher(game.run("screen"));
		// If nothing matches, the failure message names the texture that is not drawn.
		assertTrue(m.find(), name + " is not drawn");
		return m.group(1);
	}

	private static String click(Main game, String button) {
		return game.run("click " + at(game, button));
	}

	private static String screen(Main game) {
		return game.run("screen");
	}

	/** Phone open on Home with APP downloaded (1001 ticks: 0.1 a tick reaches 100 one tick after 1000). */
	private static Main downloaded(String app) {
		Main game = Main.start();
		// No select is needed because the phone is in the selected slot 0 from first login.
		game.run("use");
		click(game, "app_store");
		click(game, app);
		click(game, "download_button_off");
		game.run("tick 1001");
		// Leaves the finished download screen so that the caller starts on Home.
		click(game, "go_home_gray");
		return game;
	}

	private static void setBattery(Main game, double battery) {
		// Changing the field alone changes only the server copy. The sync sends it to the client,
		// whose copy the screen follows (see the tooltip test in StartTest).
		vars(game.serverPlayer()).Battery = battery;
		vars(game.serverPlayer()).syncPlayerVariables(game.serverPlayer());
	}

	@Test
	void homeShowsFrameTimeBatteryAndGatedAppsAndEscapeCloses() {
		Main game = Main.start();
		game.run("use");
		String home = screen(game);
		assertTrue(home.startsWith("screen BlackSmartphoneHomeScreen"), home);
		// Apps that are not downloaded appear only as *_not_downloaded images.
		for (String part : new String[] {"black_smartphone_gui.png", "wallpaper_1.png", "bank_not_downloaded.png", "store_not_downloaded.png",
				"fortune_not_downloaded.png", "wallpaper_not_downloaded.png", "battery1.png", "imagebutton_app_store.png",
				"imagebutton_settings.png", "imagebutton_charging_on.png"})
			assertTrue(home.contains(part), part);
		// The clock text is two digits, a colon, then two digits.
		assertTrue(home.matches("(?s).*text \"\\d\\d:\\d\\d\".*"), home);
		// None of the four apps is drawn as a clickable button before it is downloaded.
		assertFalse(home.matches("(?s).*imagebutton_(bank|store|fortune|wallpaper)\\.png.*"), home);
		assertFalse(home.contains("notbattery"), home);
		// At battery 300 the battery10 icon is drawn.
		setBattery(game, 300);
		assertTrue(screen(game).contains("battery10.png"));
		// The positions are saved now, because the buttons disappear from the dump once the
		// battery is 0.
		String appStore = at(game, "app_store"), settings = at(game, "settings");
		setBattery(game, 0);
		String empty = screen(game);
		// At 0 the notbattery icon replaces the level icon, and the clock text becomes empty.
		assertTrue(empty.contains("notbattery.png") && empty.contains("text \"\""), empty);
		assertFalse(empty.contains("imagebutton_app_store") || empty.contains("imagebutton_settings"), empty);
		// Clicking where the hidden buttons were leaves Home open and the same menu on the server.
		game.run("click " + appStore);
		game.run("click " + settings);
		assertTrue(screen(game).startsWith("screen BlackSmartphoneHomeScreen"));
		assertTrue(game.serverPlayer().f_36096_ instanceof BlackSmartphoneHomeMenu);
		// Escape closes the phone, and f_36096_ becomes null on both players.
		assertEquals("Key 256 handled.", game.run("key 256"));
		assertEquals("No screen is open.", screen(game));
		assertNull(game.serverPlayer().f_36096_);
		assertNull(game.clientPlayer().f_36096_);
	}

	@Test
	void appStoreListsAppsAndOpensTheirDownloadScreens() {
		Main game = Main.start();
		game.run("use");
		click(game, "app_store");
		String store = screen(game);
		assertTrue(store.startsWith("screen BlackSmartphoneAppStoreScreen"), store);
		// Each app is listed by name. Its lower-case name is its button texture, and its download
		// screen is BlackSmartphoneDownload<App>Screen.
		for (String app : new String[] {"Bank", "Store", "Wallpaper", "Fortune"}) {
			assertTrue(store.contains("text \"" + app + "\""), app);
			click(game, app.toLowerCase());
			assertTrue(screen(game).startsWith("screen BlackSmartphoneDownload" + app + "Screen"), app);
			click(game, "go_back_gray");
			assertTrue(screen(game).startsWith("screen BlackSmartphoneAppStoreScreen"), app);
		}
		// go_home_gray in the store returns to Home, and so does go_back_gray opened straight from
		// Home.
		click(game, "go_home_gray");
		assertTrue(screen(game).startsWith("screen BlackSmartphoneHomeScreen"));
		click(game, "app_store");
		click(game, "go_back_gray");
		assertTrue(screen(game).startsWith("screen BlackSmartphoneHomeScreen"));
	}

	@Test
	void eachAppDownloadsFillingTheBarThenOpensFromHome() throws ReflectiveOperationException {
		// Each app gets a fresh game, so an earlier download cannot make a later one pass.
		for (String app : new String[] {"Bank", "Store", "Fortune", "Wallpaper"}) {
			Main game = Main.start();
			game.run("use");
			click(game, "app_store");
			click(game, app.toLowerCase());
			click(game, "download_button_off");
			game.run("tick 200");
			// Splitting with limit -1 keeps trailing pieces, so the number of pieces minus one is
			// the texture count. After 200 ticks, or 20 progress at 0.1 a tick, four bar pieces
			// are drawn.
			assertEquals(4, screen(game).split("download_progress.png", -1).length - 1, app);
			// 200 + 801 gives the same 1001 ticks as downloaded().
			game.run("tick 801");
			for (Player side : new Player[] {game.serverPlayer(), game.clientPlayer()})
				assertTrue(CyberimplantsModVariables.PlayerVariables.class.getField("Download" + app).getBoolean(vars(side)), app);
			String done = screen(game);
			// A finished download shows neither the button nor the bar.
			assertFalse(done.contains("download_button_off") || done.contains("download_progress"), done);
			click(game, "go_home_gray");
			// Once downloaded, the app's Home button opens BlackSmartphone<App>Screen.
			click(game, app.toLowerCase());
			assertTrue(screen(game).startsWith("screen BlackSmartphone" + app + "Screen"), app);
		}
	}

	@Test
	void bankShowsTheBalance() {
		Main game = downloaded("bank");
		game.run("/editbalance set 1234");
		click(game, "bank");
		// The bank screen prints the balance set by /editbalance.
		assertTrue(screen(game).contains("text \"€$ 1234\""));
		click(game, "go_back_gray");
		assertTrue(screen(game).startsWith("screen BlackSmartphoneHomeScreen"));
	}

	/** Build issue, first rule: NextItemProcedure cycles 0, 1, 2, 3, 0 and BackItemProcedure goes from 0 to 3. */
	@Test
	void storeNextAndBackCycleTheFourImplants() {
		Main game = downloaded("store");
		click(game, "store");
		// The fifth row repeats the first, because four next clicks wrap the index from 3 back to
		// 0.
		String[][] items = {{"Optics Cyber Cortex V1", "2349"}, {"Draratra Cyber Cortex V1", "2349"}, {"Overheating Card V1", "1299"},
				{"Energy Arm V1", "2349"}, {"Optics Cyber Cortex V1", "2349"}};
		for (int i = 0; i < items.length; i++) {
			if (i > 0)
				click(game, "next_item");
			String shown = screen(game);
			// Checks BuyItems against i % 4 with no tolerance: 0, 1, 2, 3, then 0 again.
			assertEquals(i % 4, vars(game.serverPlayer()).BuyItems, 0);
			assertTrue(shown.contains("\"" + items[i][0] + "\"") && shown.contains("\"Cost: " + items[i][1] + "\""), shown);
		}
		// back_item from 0 wraps to 3 on both sides.
		click(game, "back_item");
		assertEquals(3, vars(game.serverPlayer()).BuyItems, 0);
		assertEquals(3, vars(game.clientPlayer()).BuyItems, 0);
		assertTrue(screen(game).contains("\"Energy Arm V1\""));
	}

	/** A balance that covers two purchases shows a doubled run: one click buys once, on the server. */
	@Test
	void buyGivesOneItemAndTakesTheCostOnce() {
		Main game = downloaded("store");
		click(game, "store");
		// 4698 is 2 × 2349. A purchase run twice would leave 0 and two eyes, so the test expects
		// 2349 left and exactly one eye.
		game.run("/editbalance set 4698");
		click(game, "buy_item");
		assertEquals(2349, vars(game.serverPlayer()).Balance, 0);
		assertEquals(2349, vars(game.clientPlayer()).Balance, 0);
		// The item shown as "Optics Cyber Cortex V1" arrives as cyber_cortex_eye_v_1.
		assertEquals(1, game.run("inv").split("cyberimplants:cyber_cortex_eye_v_1 x1", -1).length - 1);
	}

	@Test
	void purchaseWithTooLittleBalanceChangesNothing() {
		Main game = downloaded("store");
		click(game, "store");
		// Two next clicks select index 2, the card that costs 1299, so a balance of 1298 is one
		// short.
		click(game, "next_item");
		click(game, "next_item");
		game.run("/editbalance set 1298");
		// The whole inventory dump is saved so that any change to it fails the test.
		String inventory = game.run("inv");
		click(game, "buy_item");
		assertEquals(1298, vars(game.serverPlayer()).Balance, 0);
		assertEquals(inventory, game.run("inv"));
	}

	@Test
	void hiddenAppButtonDoesNothingWhenClicked() {
		Main game = Main.start();
		game.run("use");
		// These are the coordinates of the not-downloaded bank image. Clicking there leaves Home
		// and its menu unchanged.
		game.run("click " + at(game, "bank_not_downloaded"));
		assertTrue(screen(game).startsWith("screen BlackSmartphoneHomeScreen"));
		assertTrue(game.serverPlayer().f_36096_ instanceof BlackSmartphoneHomeMenu);
	}

	@Test
	void fortuneKeepsTheBetInRangeAndSettlesTheBalance() {
		Main game = downloaded("fortune");
		click(game, "fortune");
		// Minus at 0 keeps the bet at 0.
		click(game, "minus_50");
		assertTrue(screen(game).contains("\"Bet: 0\""));
		click(game, "plus_50");
		assertEquals(50, vars(game.serverPlayer()).Bet, 0);
		// Ten more clicks would make 550, but the screen shows 500, so the bet is capped there.
		for (int i = 0; i < 10; i++)
			click(game, "plus_50");
		assertTrue(screen(game).contains("\"Bet: 500\""));
		click(game, "start_bet");
		// With the starting balance, a 500 bet is not rolled and Fortune stays 0.
		assertEquals(0, vars(game.serverPlayer()).Fortune, 0, "a bet the balance does not cover is not rolled");
		// Even if all 200 bets of 500 are lost, that is 100000, well within this balance.
		game.run("/editbalance set 1000000");
		for (int roll = 0; roll < 200; roll++) {
			double before = vars(game.serverPlayer()).Balance;
			click(game, "start_bet");
			// A fortune of 1–70 loses the bet, 71–98 keeps it, and 99–100 wins 500. A negative
			// "lost" is a gain. For example, a fortune of 85 gives lost 0, an unchanged balance
			// and the label "Bet saved".
			double fortune = vars(game.serverPlayer()).Fortune, lost = fortune <= 70 ? 500 : fortune <= 98 ? 0 : -500;
			assertTrue(fortune >= 1 && fortune <= 100, "fortune " + fortune);
			assertEquals(before - lost, vars(game.serverPlayer()).Balance, 0, "fortune " + fortune);
			assertTrue(screen(game).contains("\"" + (lost > 0 ? "Failure" : lost == 0 ? "Bet saved" : "Success") + "\""));
		}
	}

	@Test
	void wallpaperChoiceIsDrawnOnHome() {
		Main game = downloaded("wallpaper");
		click(game, "wallpaper");
		// next_item moves the choice to wallpaper_2.
		click(game, "next_item");
		assertTrue(screen(game).contains("wallpaper_2.png"));
		click(game, "go_home_gray");
		String home = screen(game);
		// Home draws only the chosen wallpaper.
		assertTrue(home.contains("wallpaper_2.png") && !home.contains("wallpaper_1.png"), home);
		click(game, "wallpaper");
		click(game, "back_item");
		assertEquals(0, vars(game.serverPlayer()).Wallpaper, 0);
		// back_item from 0 wraps to 1.
		click(game, "back_item");
		assertEquals(1, vars(game.serverPlayer()).Wallpaper, 0);
		click(game, "next_item");
		// next_item from 1 gives 0, and go_back_gray shows Home drawing wallpaper_1 for index 0.
		click(game, "go_back_gray");
		assertTrue(screen(game).contains("wallpaper_1.png"));
	}

	@Test
	void settingsShowsTheOsAndVersion() {
		Main game = Main.start();
		game.run("use");
		click(game, "settings");
		String settings = screen(game);
		// The Settings screen prints these two fixed texts, and its white back button returns to
		// Home.
		assertTrue(settings.contains("text \"Black OS\"") && settings.contains("text \"Version 1.0\""), settings);
		click(game, "go_back_white");
		assertTrue(screen(game).startsWith("screen BlackSmartphoneHomeScreen"));
	}

	@Test
	void chargingOpensTheEnergyArmMenu() {
		Main game = Main.start();
		game.run("use");
		// The charging button opens EnergyArmMenuScreen, with an EnergyArmMenuMenu on the server,
		// even when no arm is worn.
		click(game, "charging_on");
		assertTrue(screen(game).startsWith("screen EnergyArmMenuScreen"));
		assertTrue(game.serverPlayer().f_36096_ instanceof EnergyArmMenuMenu);
	}
}
