package es.renbera;

import static java.nio.charset.StandardCharsets.UTF_8;

import es.renbera.Events.Checkpoints;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/** Each test has a new stand-in server with the plugin enabled from the class path, in a folder of its own. */
abstract class PluginTest {
	/** Two players join, and the 21 s countdown runs out: the game is on. */
	static final String[] GAME = {"join alice", "join bob", "tick 420"};

	@TempDir
	File plugins;
	Console console;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	@BeforeEach
	void enable() throws Exception {
		newServer();
		load();
	}

	/** A new server; the plugin's static lists are emptied, as a new server starts with them empty. */
	void newServer() throws Exception {
		Main.players.clear();
		for (List<?> list : Arrays.asList(Checkpoints.c1, Checkpoints.c2, Checkpoints.c3, Checkpoints.m1, Checkpoints.m2, Checkpoints.m3)) {
			list.clear();
		}
		console = new Console(new PrintStream(output, true, "UTF-8"));
	}

	/** Enables the plugin and gives what that printed. */
	String load() throws Exception {
		output.reset();
		console.load(getClass().getClassLoader(), plugins);
		return new String(output.toByteArray(), UTF_8);
	}

	/** Runs console lines and gives what they printed. */
	String run(String... lines) {
		output.reset();
		for (String line : lines) {
			console.line(line);
		}
		return new String(output.toByteArray(), UTF_8);
	}

	File file(String name) {
		return new File(plugins, "MonkeyChallenge/" + name);
	}

	FileConfiguration saved(String name) {
		return YamlConfiguration.loadConfiguration(file(name));
	}

	static int count(String text, String part) {
		return text.split(Pattern.quote(part), -1).length - 1;
	}
}
