package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for Bukkit's Server: one world named "world", the online players, the loaded plugin and
 * the console's output, where every message, broadcast and server line is printed.
 */
public class Server {
	public final PrintStream out;
	public final List<Player> players = new ArrayList<>();
	public JavaPlugin plugin;
	public boolean stopped;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Messenger messenger = new Messenger();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server(PrintStream out) {
		this.out = out;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Fixed at 20 here, whereas Bukkit reads the limit from the server's settings.
	 */
	public int getMaxPlayers() {
		return 20;
	}

	public void broadcastMessage(String message) {
		out.println("[broadcast] " + message);
	}

	/**
	 * Only prints and sets the flag; Bukkit also kicks the players.
	 */
	public void shutdown() {
		out.println("[server] stopped");
		stopped = true;
	}

	/** Runs a plugin.yml command through the plugin's onCommand; false sends the command's usage back. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Only printed here; Bukkit would really turn the whitelist off.
		if (commandLine.equals("whitelist off")) {
			out.println("[server] whitelist off");
			return true;
		}
		String[] words = commandLine.split(" ");
		Map<String, Object> command = plugin.getDescription().getCommands().get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (!plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], args)) {
			sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", words[0]));
		}
		return true;
	}
}
