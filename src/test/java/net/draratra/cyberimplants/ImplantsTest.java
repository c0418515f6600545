/*
 * These tests check the cortex, the card menu and overheating, the memory HUD, and the energy arm
 * with its charging menu. Each test starts a game with Main.start() and drives it through console
 * lines such as give, select, use, slot, key, equip, tick and interact. It then checks the printed
 * replies and the PlayerVariables read from both the server player and the client player. Checking
 * both copies shows that each change was synced. The helper play runs a script, and cortexWithCard
 * and chargingMenu build on it to set up a worn cortex with its card, or a charged arm with the
 * phone's charging menu open.
 */
package net.draratra.cyberimplants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.draratra.cyberimplants.network.CyberimplantsModVariables.PlayerVariables;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

/** Issue 6: the cortex, its menu and overheating, the HUD, the energy arm and its charging menu, through the console. */
class ImplantsTest {
	/**
	 * Unwraps the player's PlayerVariables capability, or gives null when the player has none. The
	 * tests dereference the result directly, so a missing capability shows up as a
	 * NullPointerException.
	 */
	private static PlayerVariables vars(Player player) {
		return player.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Runs the lines in order and returns what the last one printed. */
	private static String play(Main game, String... lines) {
		// With no lines, the result is this empty string.
		String printed = "";
		for (String line : lines)
			printed = game.run(line);
		return printed;
	}

	private static long count(String printed, String part) {
		// Counts matching lines, not occurrences, so a line that holds the texture twice counts
		// once.
		return printed.lines().filter(l -> l.contains(part)).count();
	}

	/** Cortex in hotbar 1, card in hotbar 2; the card goes into menu slot 0, Escape, the cortex is worn. */
	private static Main cortexWithCard() {
		Main game = Main.start();
		// select 1 picks the cortex, because slot 0 holds the phone given at first login. In the
		// open menu, slot 31 is where the card shows up (see the menu test below), and slot 0
		// takes it. Key 256 is GLFW's Escape, which closes the menu before the cortex is worn.
		play(game, "/give cyberimplants:cyber_cortex_v1", "/give cyberimplants:card_overheating_v_1", "select 1", "use", "slot 31", "slot 0", "key 256", "equip draratra_slot");
		// The flag set by placing the card stays true after Escape and equip.
		assertTrue(vars(game.serverPlayer()).OverheatingV1);
		return game;
	}

	/** An arm charged by 200 sprinting ticks, and the phone's charging button clicked at the place `screen` prints. */
	private static Main chargingMenu() {
		Main game = Main.start();
		// 200 sprinting ticks at 0.05 each give 10.0 arm charge, as checked in the test below.
		// select 0 then picks the starting phone, and use opens its Home screen.
		play(game, "/give cyberimplants:energy_arm_v1", "select 1", "equip arms", "sprint on", "tick 200", "sprint off", "select 0", "use");
		// Captures the x and y printed after the first button texture whose name contains
		// imagebutton_charging.
		Matcher button = Pattern.compile("button \\S*imagebutton_charging\\S* (\\d+) (\\d+)").matcher(game.run("screen"));
		assertTrue(button.find());
		// The click's reply must start with "Clicked" before any caller looks at the menu.
		assertTrue(game.run("click " + button.group(1) + " " + button.group(2)).startsWith("Clicked"));
		return game;
	}

	@Test
	void cortexBuildsMemoryWhileWornAndUnequipClearsIt() {
		Main game = Main.start();
		// The equip reply names the slot type and the index the cortex went into.
		assertTrue(play(game, "/give cyberimplants:cyber_cortex_v1", "select 1", "equip draratra_slot").contains("in draratra_slot slot 0"));
		game.run("tick 100");
		// 100 ticks give 1.0, which is 0.01 of memory a tick while the cortex is worn.
		assertEquals(1.0, vars(game.serverPlayer()).MemoryDraratra, 1e-6);
		assertEquals(1.0, vars(game.clientPlayer()).MemoryDraratra, 1e-6);
		// Unequipping resets memory to 0 on both sides at once, and the ten ticks after it show
		// that memory does not grow again.
		assertTrue(game.run("unequip draratra_slot").startsWith("Unequipped cyberimplants:cyber_cortex_v1"));
		assertEquals(0, vars(game.serverPlayer()).MemoryDraratra);
		assertEquals(0, vars(game.clientPlayer()).MemoryDraratra);
		game.run("tick 10");
		assertEquals(0, vars(game.serverPlayer()).MemoryDraratra);
	}

	@Test
	void memoryStopsAtFour() {
		Main game = Main.start();
		play(game, "/give cyberimplants:cyber_cortex_v1", "select 1", "equip draratra_slot", "tick 450");
		double full = vars(game.serverPlayer()).MemoryDraratra;
		// At 0.01 a tick, 450 ticks would give 4.5, so the value is capped near 4. The bound
		// allows one 0.01 step past 4.
		assertTrue(full >= 4 - 1e-9 && full < 4.01 + 1e-9, "memory " + full);
		game.run("tick 100");
		// Equality is exact, so 100 more ticks must not move the value at all.
		assertEquals(full, vars(game.serverPlayer()).MemoryDraratra);
	}

	@Test
	void equipRefusesItemsTheSlotTagDoesNotList() {
		Main game = Main.start();
		play(game, "/give cyberimplants:cyber_cortex_v1", "/give cyberimplants:card_overheating_v_1");
		// The card is refused by draratra_slot and the cortex by optics, each with this reply
		// text.
		assertEquals("cyberimplants:card_overheating_v_1 does not fit a draratra_slot slot.", play(game, "select 2", "equip draratra_slot"));
		assertEquals("cyberimplants:cyber_cortex_v1 does not fit a optics slot.", play(game, "select 1", "equip optics"));
		String curios = game.run("curios");
		assertTrue(curios.contains("draratra_slot (1): empty") && curios.contains("optics (1): empty"), curios);
		// The refused card stays in hotbar slot 2.
		assertTrue(game.run("inv").contains("slot 2: cyberimplants:card_overheating_v_1 x1"));
		game.run("tick 100");
		// Nothing was worn, so no memory builds up.
		assertEquals(0, vars(game.serverPlayer()).MemoryDraratra);
	}

	@Test
	void hudShowsMemoryCellsOnlyWithTheEye() {
		Main game = Main.start();
		// 250 ticks leave memory at 2.5.
		play(game, "/give cyberimplants:cyber_cortex_v1", "/give cyberimplants:cyber_cortex_eye_v_1", "select 1", "equip draratra_slot", "tick 250");
		// Without the eye worn in optics, the overlay draws nothing.
		assertEquals("(the overlay draws nothing)", game.run("hud"));
		String hud = play(game, "select 2", "equip optics", "hud");
		// With memory at 2.5, the HUD prints 8 lines with the off cell and 4 with the activity
		// cell.
		assertEquals(8, count(hud, "memory_draratra_off.png"), hud);
		assertEquals(4, count(hud, "memory_draratra_activity.png"), hud);
		assertTrue(hud.contains("memory_draratra_activity.png 12 5 6 16") && hud.contains("memory_draratra_activity.png 11 3 6 16"), hud);
		// Removing the cortex blanks the overlay again, even though the eye is still worn.
		assertEquals("(the overlay draws nothing)", play(game, "unequip draratra_slot", "hud"));
	}

	@Test
	void cortexMenuTakesTheCardShowsItsNameAndGivesItBackOnClose() {
		Main game = Main.start();
		play(game, "/give cyberimplants:cyber_cortex_v1", "/give cyberimplants:card_overheating_v_1", "select 1");
		assertEquals("Used cyberimplants:cyber_cortex_v1 x1.", game.run("use"));
		String screen = game.run("screen");
		// The cortex menu shows its two slots empty, at the printed positions.
		assertTrue(screen.startsWith("screen DraratraMenuScreen") && screen.contains("slot 0 73 54 empty") && screen.contains("slot 1 73 86 empty"), screen);
		assertTrue(screen.contains("slot 31 296 194 cyberimplants:card_overheating_v_1 x1"), screen);
		// The first click picks up the card from slot 31, and the second puts it in menu slot 0.
		assertEquals("Slot 0: cyberimplants:card_overheating_v_1 x1; carried: empty.", play(game, "slot 31", "slot 0"));
		assertTrue(vars(game.serverPlayer()).OverheatingV1);
		assertTrue(vars(game.clientPlayer()).OverheatingV1);
		screen = game.run("screen");
		// Menu slot 0 gets a label with the card's name, and the empty slot 1 gets an empty label.
		assertTrue(screen.contains("text \"[Overheating Card V1]\" 99 58") && screen.contains("text \"\" 99 90"), screen);
		assertEquals("No screen is open.", play(game, "key 256", "screen"));
		// Closing the menu returns the card to hotbar slot 2, but OverheatingV1 stays true.
		assertTrue(game.run("inv").contains("slot 2: cyberimplants:card_overheating_v_1 x1"));
		assertTrue(vars(game.serverPlayer()).OverheatingV1);
	}

	@Test
	void aSecondCardGoesBackAndTakingTheCardOutClearsOverheating() {
		Main game = Main.start();
		// A stack of two cards is given. After the clicks, menu slot 0 holds one card and the
		// other ends up back in the inventory.
		play(game, "/give cyberimplants:cyber_cortex_v1", "/give cyberimplants:card_overheating_v_1 2", "select 1", "use", "slot 31", "slot 0", "slot 32");
		assertEquals("Slot 1: empty; carried: empty.", game.run("slot 1"));
		assertTrue(game.run("screen").contains("slot 0 73 54 cyberimplants:card_overheating_v_1 x1"));
		assertTrue(game.run("inv").contains("slot 2: cyberimplants:card_overheating_v_1 x1"));
		assertTrue(vars(game.serverPlayer()).OverheatingV1);
		// Taking the card out of slot 0 clears the flag on the server and the client.
		assertEquals("Slot 0: empty; carried: cyberimplants:card_overheating_v_1 x1.", game.run("slot 0"));
		assertFalse(vars(game.serverPlayer()).OverheatingV1);
		assertFalse(vars(game.clientPlayer()).OverheatingV1);
	}

	@Test
	void overheatingSetsTheMobOnFireAndSpendsTwoMemory() {
		Main game = cortexWithCard();
		game.run("tick 250");
		// 250 ticks give 2.5 memory before the pig is right-clicked.
		assertEquals("Right-clicked Pig.", game.run("interact"));
		// The pig gets fire 40, and memory drops by 2, from 2.5 to 0.5, on both sides.
		assertTrue(game.run("entities").contains("Pig at 3.5 64.0 0.5, fire 40"));
		assertEquals(0.5, vars(game.serverPlayer()).MemoryDraratra, 1e-6);
		assertEquals(0.5, vars(game.clientPlayer()).MemoryDraratra, 1e-6);
	}

	@Test
	void overheatingNeedsTwoMemoryAndTheCard() {
		Main game = cortexWithCard();
		// 150 ticks give only 1.5 memory, below the 2 needed, so the pig does not burn and the 1.5
		// is kept.
		play(game, "tick 150", "interact");
		assertTrue(game.run("entities").contains("Pig at 3.5 64.0 0.5, fire 0"));
		assertEquals(1.5, vars(game.serverPlayer()).MemoryDraratra, 1e-6);

		Main noCard = Main.start();
		// With 2.5 memory but no card in the menu, nothing happens and no memory is spent.
		play(noCard, "/give cyberimplants:cyber_cortex_v1", "select 1", "equip draratra_slot", "tick 250", "interact");
		assertTrue(noCard.run("entities").contains("Pig at 3.5 64.0 0.5, fire 0"));
		assertEquals(2.5, vars(noCard.serverPlayer()).MemoryDraratra, 1e-6);
	}

	@Test
	void energyArmChargesWhileSprintingUpTo200AndUnequipEmptiesIt() {
		Main game = Main.start();
		// The arm is worn but the player is not sprinting, so 20 ticks add nothing.
		play(game, "/give cyberimplants:energy_arm_v1", "select 1", "equip arms", "tick 20");
		assertEquals(0, vars(game.serverPlayer()).BatteryEnergyArm);
		play(game, "sprint on", "tick 100");
		// 100 sprinting ticks give 5.0, which is 0.05 a tick.
		assertEquals(5.0, vars(game.serverPlayer()).BatteryEnergyArm, 1e-6);
		assertEquals(5.0, vars(game.clientPlayer()).BatteryEnergyArm, 1e-6);
		game.run("tick 4000");
		double full = vars(game.serverPlayer()).BatteryEnergyArm;
		// 4000 ticks at 0.05 would give 200 exactly, and the bound tolerates one 0.05 step over
		// 200.
		assertTrue(full >= 200 - 1e-6 && full < 200.05 + 1e-6, "arm " + full);
		// Unequipping empties the arm on both sides.
		assertTrue(game.run("unequip arms").startsWith("Unequipped cyberimplants:energy_arm_v1"));
		assertEquals(0, vars(game.serverPlayer()).BatteryEnergyArm);
		assertEquals(0, vars(game.clientPlayer()).BatteryEnergyArm);
	}

	@Test
	void energyArmMenuMovesChargeToThePhoneAndGivesThePhoneBack() {
		Main game = chargingMenu();
		String screen = game.run("screen");
		assertTrue(screen.startsWith("screen EnergyArmMenuScreen") && screen.contains("text \"Charging speed: 0.1\""), screen);
		// Menu slot 28 holds the phone from hotbar 0, and it moves into the charging slot 0.
		assertEquals("Slot 0: cyberimplants:black_smartphones x1; carried: empty.", play(game, "slot 28", "slot 0"));
		double arm = vars(game.serverPlayer()).BatteryEnergyArm, phone = vars(game.serverPlayer()).Battery;
		// 200 sprinting ticks × 0.05 gives 10.0.
		assertEquals(10.0, arm, 1e-6);
		game.run("tick 10");
		// Over 10 ticks the arm loses 1.0, which is 0.1 a tick.
		assertEquals(arm - 1.0, vars(game.serverPlayer()).BatteryEnergyArm, 1e-6);
		// 0.11 a tick from the arm, less the phone's own 0.01 a tick drain.
		assertEquals(phone + 1.0, vars(game.serverPlayer()).Battery, 1e-6);
		assertEquals("No screen is open.", play(game, "key 256", "screen"));
		// Escape hands the phone back to hotbar slot 0.
		assertTrue(game.run("inv").contains("slot 0: cyberimplants:black_smartphones x1"));
	}

	@Test
	void chargingNeedsThePhoneInSlotZero() {
		Main game = chargingMenu();
		// The card given to hotbar 1 appears as menu slot 29 and takes slot 0 instead of the
		// phone.
		assertEquals("Slot 0: cyberimplants:card_overheating_v_1 x1; carried: empty.", play(game, "/give cyberimplants:card_overheating_v_1", "slot 29", "slot 0"));
		double arm = vars(game.serverPlayer()).BatteryEnergyArm, phone = vars(game.serverPlayer()).Battery;
		game.run("tick 10");
		// The arm does not change at all, and the phone only drains 0.01 × 10 = 0.1.
		assertEquals(arm, vars(game.serverPlayer()).BatteryEnergyArm);
		assertEquals(phone - 0.1, vars(game.serverPlayer()).Battery, 1e-6);
	}
}
