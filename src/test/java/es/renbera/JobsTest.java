/*
 * Plays each job of the plugin through console lines and checks three things: the printed output,
 * the saved YAML files and the listed world. PluginTest gives every test a freshly enabled server,
 * and its GAME lines bring two players into a running game. Printed lines carry bracketed
 * prefixes, such as [alice] for a message to that player. A line starting with > echoes the
 * console line itself.
 */
package es.renbera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.renbera.utils.ConfigManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** One test for each job of the plugin, played through the stand-in console. */
class JobsTest extends PluginTest {
	private static final String[] FILES = {"Messages.yml", "Checkpoints.yml", "Locations.yml", "Game.yml"};

	@Test
	void enableWritesAndLoadsTheFilesRegistersTheListenersAndRemovesVillagers() throws Exception {
		for (String name : FILES) {
			assertTrue(file(name).isFile(), name);
		}
		// A second server over the same folder keeps the written files and gets a villager and a
		// minecart before the plugin is enabled on it. Enabling must then remove only the
		// villager.
		newServer();
		World world = console.server.getWorld("world");
		world.spawnEntity(new Location(world, 1, 64, 1), EntityType.VILLAGER);
		world.spawnEntity(new Location(world, 2, 64, 2), EntityType.MINECART);
		assertTrue(load().contains("[console] §e[MonkeyChallenge] §aVersion 1.0"));
		String out = run("list", "ping");
		assertFalse(out.contains("VILLAGER"));
		assertTrue(out.contains("[entity] MINECART world 2.0 64.0 2.0"));
		assertTrue(out.contains("[motd] §aIn the lobby"));
	}

	@Test
	void monkeyWithoutArgumentsShowsTheHelpAndTheConsoleIsRefused() {
		assertTrue(run("join alice", "alice /monkey").contains("[alice] §eMonkeyChallenge Help:"));
		// Both /monkey and /leave are player-only, so the console gets the refusal twice.
		assertEquals(2, count(run("/monkey", "/leave"), "[console] You have to be a player to send these commands"));
	}

	@Test
	void setLocationsSavesThePlayersPositionToLocationsYml() {
		// The lobby takes the first position, with yaw 90 and pitch 10. Arena and minecarts take
		// the second, so Arena.y is 71 and Minecarts.z is 8.
		run("join alice", "op alice", "alice move 5 70 6 90 10", "alice /monkey setlobby", "alice move 7 71 8",
				"alice /monkey setarena", "alice /monkey setminecarts");
		assertEquals(5, saved("Locations.yml").getDouble("Lobby.x"));
		assertEquals(90, saved("Locations.yml").getDouble("Lobby.yaw"));
		assertEquals(10, saved("Locations.yml").getDouble("Lobby.pitch"));
		assertEquals(71, saved("Locations.yml").getDouble("Arena.y"));
		assertEquals(8, saved("Locations.yml").getDouble("Minecarts.z"));
		assertEquals("world", saved("Locations.yml").getString("Minecarts.world"));
	}

	@Test
	void setCheckpointSavesItAndSetsAnIronPlate() {
		run("join alice", "op alice", "alice move 7 64 9", "alice /monkey setcheckpoint2");
		assertEquals(7, saved("Checkpoints.yml").getDouble("CheckPoint2.x"));
		// Past the echo line, the block at the player's feet, 7 64 9, is now the plate.
		assertEquals("[block] IRON_PLATE", run("block 7 64 9").split("\n")[1].trim());
	}

	@Test
	void reloadReadsTheFourFilesAgain() throws IOException {
		for (String name : FILES) {
			// Each appended key is seen after reload only if its file was read from disk again.
			Files.write(file(name).toPath(), "\nReloaded: again\n".getBytes(), StandardOpenOption.APPEND);
		}
		assertTrue(run("join alice", "op alice", "alice /monkey reload").contains("[alice] §e[MonkeyChallenge] §aPlugin reloaded."));
		for (String name : FILES) {
			assertEquals("again", ConfigManager.get(name).getString("Reloaded"), name);
		}
	}

	@Test
	void leaveConnectsThePlayerToTheLeaveServer() {
		String out = run("join alice", "alice /leave");
		assertTrue(out.endsWith("[BungeeCord] alice -> lobby\n"), out);
	}

	@Test
	void joinInTheLobbyClearsThePlayerAndGivesTheLeaveItem() {
		assertTrue(run("join alice").contains("[join] §ealice §7joined the game §8(§a1§8/§a20§8)"));
		// The leave item sits in slot 8, which is also the held slot.
		assertTrue(run("list").contains("[player] alice world 0.5 64.0 0.5 0.0 0.0 level=0 health=20.0 ADVENTURE held=8 "
				+ "items=[8=BED x1 \"§cLeave §7(right click)\"]"));
	}

	@Test
	void countdownStartsTheGameWithMinecartsAndOneSetOfHolograms() {
		// With the 21-second countdown, one second (20 ticks) in leaves 20 seconds.
		String twenty = run("join alice", "join bob", "tick 20");
		assertTrue(twenty.contains("[bob] sound ITEM_PICKUP\n[bob] §eThe game starts in §a20 §eseconds."));
		// The other 400 ticks run the countdown out: each player gets seven pickup sounds and one
		// 10-second notice.
		String rest = run("tick 400");
		assertEquals(2, count(rest, "§eThe game starts in §a10 §eseconds."));
		assertEquals(2 * 7, count(rest, "sound ITEM_PICKUP"));
		assertTrue(rest.endsWith("[bob] §aThe game has started! Reach the finish.\n"), rest);
		String list = run("list");
		assertEquals(7, count(list, "[entity] MINECART world 130.5 64.0 0.5"));
		assertEquals(3, count(list, "[entity] ARMOR_STAND"));
		assertTrue(list.contains("[entity] ARMOR_STAND world 120.5 64.4 0.5 0.0 0.0 \"§eCheckPoint 2\" nameVisible=true "
				+ "visible=false small=true gravity=false"));
		assertTrue(list.contains("[player] bob world 100.5 64.0 0.5 0.0 0.0 level=0 health=20.0 ADVENTURE held=8 items=[] effects=[JUMP]"));
	}

	@Test
	void gameTimeEndsTheGameAndStopsTheServer() {
		run(GAME);
		// The 10-second warning comes 5820 ticks, 291 seconds, into the game and not a tick
		// sooner.
		assertFalse(run("tick 5819").contains("10 seconds"));
		assertTrue(run("tick 1").contains("[alice] §eThe game ends in 10 seconds!"));
		// Ten seconds (200 ticks) later the game ends and each player is told and sent to the
		// lobby.
		String end = run("tick 200");
		assertTrue(end.endsWith("[alice] §cThe game is over.\n[BungeeCord] alice -> lobby\n[bob] §cThe game is over.\n"
				+ "[BungeeCord] bob -> lobby\n"), end);
		int carts = count(run("list"), "MINECART");
		// One second after the end the level shows 5, and the stop comes 100 ticks (5 s) later,
		// after which no entity is left.
		assertTrue(run("tick 20", "list").contains("level=5 "));
		assertEquals(carts, count(run("list"), "MINECART"));
		assertTrue(run("tick 100").endsWith("[broadcast] §cThe game is over.\n[server] whitelist off\n[server] stopped\n"));
		assertFalse(run("list").contains("[entity]"));
	}

	@Test
	void aMinecartSendsThePlayerBackToTheArenaAndRidingIsRefused() {
		run(GAME);
		int carts = count(run("list"), "MINECART");
		// A hit at the carts' spawn point returns alice to the arena and removes one cart.
		run("alice move 130 64 0", "alice hit");
		String list = run("list");
		assertTrue(list.contains("[player] alice world 100.5 64.0 0.5"));
		assertEquals(carts - 1, count(list, "MINECART"));
		assertEquals("[ride] cancelled", run("bob ride").split("\n")[1]);
	}

	@Test
	void steppingOnACheckpointPlateGivesItsMessageOnce() {
		run("join alice", "op alice", "alice place 30 63 0 GOLD_BLOCK", "alice move 30 64 0", "alice /monkey setcheckpoint2");
		// Alice has already joined, so only bob's join and the countdown from GAME are run.
		run(GAME[1], GAME[2], "alice move 30 64 0");
		assertTrue(run("alice step").endsWith("[alice] §aCheckpoint 2 reached!\n"));
		assertFalse(run("alice step").contains("reached"));
	}

	@Test
	void anAdminsSignsAreRewrittenAndOthersAreTold() {
		run("join alice", "op alice", "join bob");
		// Only an operator's [tp] and [win] signs get the four lines BlockInteract looks for.
		// Bob's sign keeps [win], and he is told he lacks permission.
		assertTrue(run("alice sign 1 64 1 [tp]").endsWith("[sign] §0§lCheckPoints|§aClick to go|§ato your last|§acheckpoint\n"));
		assertTrue(run("alice sign 2 64 1 [win]").endsWith("[sign] §0§lFinish|§aClick here|§ato win|§athe game\n"));
		assertTrue(run("bob sign 3 64 1 [win]").endsWith("[bob] §cYou do not have permission to do that.\n[sign] [win]|||\n"));
	}

	@Test
	void theCheckPointsSignTakesThePlayerToTheHighestCheckpointReached() {
		run("join alice", "op alice", "alice sign 0 64 5 [tp]");
		run("alice place 10 63 0 IRON_BLOCK", "alice move 10 64 0", "alice /monkey setcheckpoint1");
		run("alice place 20 63 0 GOLD_BLOCK", "alice move 20 64 0", "alice /monkey setcheckpoint2");
		// The steps reach checkpoint 1, then 2, then 1 again. The sign still goes to checkpoint 2,
		// at the spot where it was set.
		run(GAME[1], GAME[2], "alice move 10 64 0", "alice step", "alice move 20 64 0", "alice step", "alice move 10 64 0", "alice step");
		run("alice click 0 64 5");
		assertTrue(run("list").contains("[player] alice world 20.0 64.0 0.0"));
	}

	@Test
	void theFinishSignWinsTheGameAndStopsTheServer() {
		run("join alice", "op alice", "alice sign 0 64 5 [win]");
		run(GAME[1], GAME[2]);
		// Bob's click broadcasts his win and sends alice, then bob, to the lobby.
		assertTrue(run("bob click 0 64 5").startsWith("> bob click 0 64 5\n[broadcast] §abob §ehas won the game!\n"
				+ "[BungeeCord] alice -> lobby\n[BungeeCord] bob -> lobby\n"));
		assertEquals("[motd] §4Game finished", run("ping").split("\n")[1]);
		assertTrue(run("tick 120").endsWith("[server] stopped\n"));
	}

	@Test
	void theLeaveItemRunsLeave() {
		assertTrue(run("join alice", "alice use").endsWith("[BungeeCord] alice -> lobby\n"));
	}

	@Test
	void kickAndQuitTellTheCountAndTooFewPlayersEndTheGame() {
		run("join alice", "join bob", "join carol", "tick 420");
		// Carol is kicked after the start: the leave and quit lines both count 2, and she is not
		// sent anywhere.
		String kick = run("kick carol");
		assertTrue(kick.contains("[leave] §ecarol §7left the game §8(§a2§8/§a20§8)\n[quit] §ecarol §7left the game §8(§a2"));
		assertFalse(kick.contains("BungeeCord"));
		// Bob quitting leaves alice alone, so she goes to the lobby, the end is broadcast and the
		// quit line reads 1/20.
		assertTrue(run("bob quit").endsWith("[BungeeCord] alice -> lobby\n[broadcast] §cToo few players are left: the game is over.\n"
				+ "[quit] §ebob §7left the game §8(§a1§8/§a20§8)\n"));
		assertTrue(run("tick 120").endsWith("[server] stopped\n"));
	}

	@Test
	void theMotdFollowsTheGameState() {
		assertTrue(run("ping").contains("[motd] §aIn the lobby"));
		assertTrue(run("join alice", "join bob", "ping").contains("[motd] §eStarting"));
		assertTrue(run("tick 420", "ping").contains("[motd] §cGame in progress"));
		assertTrue(run("alice quit", "ping").contains("[motd] §4Game finished"));
	}

	@Test
	void chatUsesTheConfiguredFormat() {
		assertTrue(run("join alice", "alice chat hi there").endsWith("[chat] §7alice§8: §fhi there\n"));
		// A % in the message comes through unchanged.
		assertTrue(run("alice chat 100% sure").endsWith("[chat] §7alice§8: §f100% sure\n"));
	}

	@Test
	void theWorldRulesHold() {
		run("join alice", "op alice", "join bob", "bob place 1 64 1 IRON_BLOCK", "alice place 2 64 2 IRON_BLOCK");
		// Each refused action prints cancelled, and bob's damage and hunger leave health and food
		// at 20. Both blocks read AIR, because bob's earlier place was refused and alice, an
		// operator, broke hers without output.
		String out = run("spawn VILLAGER 1 64 1", "weather", "bob drop", "bob break 2 64 2", "bob damage 5", "bob hunger 3",
				"alice break 2 64 2", "block 1 64 1", "block 2 64 2");
		assertEquals(String.join("\n", "[spawn] cancelled", "[weather] cancelled", "[drop] cancelled", "[break] cancelled",
				"[health] 20.0", "[food] 20", "[block] AIR", "[block] AIR"), out.replaceAll("(?m)^> .*\n", "").trim());
		assertTrue(run("bob place 3 64 3 IRON_BLOCK").contains("[place] cancelled"));
	}
}
