/*
 * Checks the rules and branches the jobs rest on: refused logins and commands, player counts
 * around the countdown, hologram height, and options turned off in Game.yml and Messages.yml.
 */
package es.renbera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.renbera.utils.ConfigManager;

import org.junit.jupiter.api.Test;

/** The rules and branches that the jobs rest on. */
class RulesTest extends PluginTest {

	@Test
	void loginIsRefusedWhileTheGameIsOn() {
		run(GAME);
		// With the game on, carol's login is refused and she never shows up in the list.
		assertTrue(run("join carol").contains("carol refused: §e%p §7joined the game"));
		assertFalse(run("list").contains("carol"));
	}

	@Test
	void setCommandsWithoutAdminSaveNothingAndGiveTheUsage() {
		String out = run("join bob", "bob move 5 70 5", "bob /monkey setlobby", "bob /monkey setcheckpoint1");
		// Without operator rights each set command answers with its usage and changes nothing. The
		// files keep their defaults, Lobby.x 0.5 and CheckPoint1.x 110.5, and no plate appears.
		assertEquals(2, count(out, "[bob] /monkey [setlobby|setarena|"));
		assertEquals(0.5, saved("Locations.yml").getDouble("Lobby.x"));
		assertEquals(110.5, saved("Checkpoints.yml").getDouble("CheckPoint1.x"));
		assertEquals("[block] AIR", run("block 5 70 5").split("\n")[1]);
	}

	@Test
	void theCountdownNeedsMoreThanMinPlayersAndFallsBackWhenTooFewAreLeft() {
		// One player gets no countdown. Bob's join and quit leave alice alone, so the countdown
		// ends with the not-enough-players message and the lobby state.
		assertFalse(run("join alice", "tick 40").contains("starts in"));
		run("join bob", "bob quit");
		assertTrue(run("tick 420").endsWith("[alice] §cNot enough players to start the game.\n[alice] sound ANVIL_BREAK\n"));
		assertTrue(run("ping").contains("[motd] §aIn the lobby"));
	}

	@Test
	void whenEveryoneLeavesDuringTheCountdownTheLobbyComesBackAndNoMoreCartsCome() {
		// Both players quit 100 ticks into the countdown. After that no carts arrive, and two new
		// players start a fresh countdown.
		run("join alice", "join bob", "tick 100", "alice quit", "bob quit", "tick 320");
		assertTrue(run("ping").contains("[motd] §aIn the lobby"));
		int carts = count(run("list"), "MINECART");
		assertEquals(carts, count(run("tick 600", "list"), "MINECART"));
		assertTrue(run("join carol", "join dave", "tick 20").contains("[dave] §eThe game starts in §a20 §eseconds."));
	}

	@Test
	void theHologramStandsOverTheCheckpointThatWasSet() {
		run("join alice", "op alice", "alice move 40 70 3", "alice /monkey setcheckpoint1");
		run(GAME[1], GAME[2]);
		// The stand is 1.4 above the saved point: 70 + 1.4 = 71.4.
		assertTrue(run("list").contains("[entity] ARMOR_STAND world 40.0 71.4 3.0 0.0 0.0 \"§eCheckPoint 1\""));
	}

	@Test
	void signsDoNothingOutsideTheGame() {
		// HotBar 0 moves the leave item off the held slot 8, so the clicks cannot run leave.
		ConfigManager.set("Game.yml", "Items.HotBar", 0);
		run("join alice", "op alice", "alice sign 0 64 5 [tp]", "alice sign 1 64 5 [win]", "alice move 10 64 0");
		// Neither click prints anything past the echo lines, alice stays at 10 64 0 and nobody
		// wins.
		assertEquals("", run("alice click 0 64 5", "alice click 1 64 5").replaceAll("(?m)^> .*\n", ""));
		assertTrue(run("list").contains("[player] alice world 10.0 64.0 0.0"));
		assertTrue(run("ping").contains("[motd] §aIn the lobby"));
	}

	@Test
	void withGameDisabledNobodyIsTeleportedAndNoCartsCome() {
		ConfigManager.set("Game.yml", "Enable", false);
		run(GAME);
		String list = run("list");
		assertFalse(list.contains("MINECART"));
		// Both players stay where they joined instead of going to the arena.
		assertTrue(list.contains("[player] alice world 0.0 64.0 0.0"));
		assertTrue(list.contains("[player] bob world 0.0 64.0 0.0"));
	}

	@Test
	void disabledOptionsLeaveTheServersOwnBehaviour() {
		for (String option : new String[] {"CancelCreatureSpawn", "CancelWeather", "CancelDrop"}) {
			ConfigManager.set("Game.yml", "SettingsWorld." + option, false);
		}
		ConfigManager.set("Game.yml", "Motd.Enable", false);
		ConfigManager.set("Messages.yml", "ChatFormat.Enable", false);
		String out = run("join alice", "ping", "alice chat hi", "spawn VILLAGER 1 64 1", "weather", "alice drop", "list");
		for (String line : new String[] {"[motd] A Minecraft Server", "[chat] <alice> hi", "[spawn] VILLAGER", "[weather] rain", "[drop] done"}) {
			assertTrue(out.contains(line + "\n"), line);
		}
		// With drops allowed, alice's drop gave away the leave item.
		assertTrue(out.contains("items=[] "));
	}
}
