/*
 * Drives a started game through text command lines and checks, after each one, the printed output
 * and the Balance held by both the server and client player.
 */
package net.draratra.cyberimplants;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/** Issue 5: /editbalance and /setbalance change the player's Balance; errors leave it alone. */
class BalanceCommandsTest {
	/**
	 * Prefix of the message printed when parsing stops; the text after it ends with <--[HERE] at
	 * the failing token.
	 */
	private static final String UNKNOWN = "Unknown or incomplete command, see below for error\n";

	private static double balance(Entity player) {
		return player.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Balance;
	}

	/** Runs the line, checks what it printed, and that both sides still hold the expected balance. */
	private static void check(Main game, String line, String printed, double expected) {
		assertEquals(printed, game.run(line), line);
		// Comparing both sides checks that the change reached the client, not only the server.
		assertEquals(expected, balance(game.serverPlayer()), line);
		assertEquals(expected, balance(game.clientPlayer()), line);
	}

	@Test
	void editbalanceSetsAddsAndRemovesAtLevelTwo() {
		Main game = Main.start();
		game.run("op 2");
		check(game, "/editbalance set 100", "", 100);
		// Here get adds the amount: 100 + 50.5 = 150.5, and removing 200 goes below zero to -49.5.
		check(game, "/editbalance get 50.5", "", 150.5);
		check(game, "/editbalance remove 200", "", -49.5);
	}

	@Test
	void setbalanceSetsTheBalanceAtLevelOneWithinItsBounds() {
		Main game = Main.start();
		game.run("op 1");
		check(game, "/setbalance 500", "", 500);
		check(game, "/setbalance 1", "", 1);
		// 1 and 1000000 are the inclusive bounds, and both are accepted.
		check(game, "/setbalance 1000000", "", 1000000);
	}

	@Test
	void consoleCommandsRunForAFakePlayerAndChangeNoBalance() {
		Main game = Main.start();
		game.run("/editbalance set 42");
		// Console runs keep the earlier 42 on every subcommand.
		check(game, "console editbalance set 7", "", 42);
		check(game, "console editbalance get 7", "", 42);
		check(game, "console editbalance remove 7", "", 42);
		check(game, "console setbalance 7", "", 42);
	}

	@Test
	void unknownOrUnpermittedCommandsLeaveTheBalance() {
		Main game = Main.start();
		game.run("/setbalance 30");
		check(game, "/nosuch 5", UNKNOWN + "nosuch<--[HERE]", 30);
		check(game, "/getbalance 500", UNKNOWN + "getbalance<--[HERE]", 30);
		check(game, "/editbalance add 5", UNKNOWN + "editbalance add<--[HERE]", 30);
		game.run("op 1");
		// Level 1 allows setbalance but not editbalance, whose parse fails at the command name.
		check(game, "/editbalance set 5", UNKNOWN + "editbalance<--[HERE]", 30);
		game.run("op 0");
		// At level 0 setbalance is rejected the same way.
		check(game, "/setbalance 9", UNKNOWN + "setbalance<--[HERE]", 30);
	}

	@Test
	void missingOrMalformedArgumentsLeaveTheBalance() {
		Main game = Main.start();
		game.run("/setbalance 30");
		check(game, "/editbalance set", UNKNOWN + "editbalance set<--[HERE]", 30);
		check(game, "/setbalance", UNKNOWN + "setbalance<--[HERE]", 30);
		// A non-numeric amount gives a parse error instead of the unknown-command text.
		check(game, "/editbalance get ten", "Expected double\neditbalance get ten<--[HERE]", 30);
	}

	@Test
	void setbalanceOutOfRangeLeavesTheBalance() {
		Main game = Main.start();
		game.run("/setbalance 30");
		// Values just outside 1 to 1000000 are refused, and the message names the bound.
		check(game, "/setbalance 0", "Double must not be less than 1.0, found 0.0\nsetbalance 0<--[HERE]", 30);
		check(game, "/setbalance 1000001", "Double must not be more than 1000000.0, found 1000001.0\nsetbalance 1000001<--[HERE]", 30);
	}
}
