/*
 * Plays the server to the plugin on one thread: each input line builds the event a server would
 * send, the plugin manager runs the handlers, and the outcome is printed; unlike on a server, the
 * asynchronous login and chat events are called on that same thread.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server's console: it loads the plugin, then plays the server's part
 * (players, events, commands, ticks), one line of input at a time, as README.md lists them.
 */
public class Console {
	public final Server server;
	private final World world;

	public Console(PrintStream out) {
		server = new Server(out);
		Bukkit.setServer(server);
		world = server.getWorld("world");
	}

	/** Loads the first jar in plugins/ of the working folder, then reads standard input until the server stops. */
	public static void main(String[] args) throws Exception {
		Console console = new Console(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File plugins = new File("plugins");
		File[] jars = plugins.listFiles((folder, name) -> name.endsWith(".jar"));
		if (jars == null || jars.length == 0) {
			throw new IllegalStateException("No plugin jar in " + plugins.getAbsolutePath());
		}
		console.load(new URLClassLoader(new URL[] {jars[0].toURI().toURL()}, Console.class.getClassLoader()), plugins);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !console.server.stopped; line = in.readLine()) {
			console.line(line);
		}
	}

	/** Creates the main class that plugin.yml on the loader names, with its data folder under plugins, and enables it. */
	public void load(ClassLoader loader, File plugins) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		server.plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		server.plugin.init(server, description, new File(plugins, description.getName()));
		try {
			server.plugin.onEnable();
		} catch (RuntimeException e) {
			print("[error] " + e);
		}
	}

	/** Does what one line of input says; blank lines and # lines are skipped. */
	public void line(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#")) {
			return;
		}
		print("> " + line);
		String[] words = line.split(" +");
		try {
			if (line.startsWith("/")) {
				server.dispatchCommand(server.getConsoleSender(), line.substring(1));
				return;
			}
			switch (words[0]) {
			case "tick":
				for (int i = Integer.parseInt(words[1]); i > 0 && !server.stopped; i--) {
					server.getScheduler().tick();
				}
				break;
			case "join":
				join(words[1]);
				break;
			case "op":
				player(words[1]).setOp(true);
				break;
			case "kick":
				Player kicked = player(words[1]);
				PlayerKickEvent kick = new PlayerKickEvent(kicked, "§e" + words[1] + " left the game");
				call(kick);
				print("[leave] " + kick.getLeaveMessage());
				quit(kicked);
				break;
			case "ping":
				ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
				call(ping);
				print("[motd] " + ping.getMotd());
				break;
			case "weather":
				print(call(new WeatherChangeEvent()) ? "[weather] cancelled" : "[weather] rain");
				break;
			case "spawn":
				// The entity is spawned before the event fires and is removed if the event is
				// cancelled, whereas a server fires the event first; here it fires for every type,
				// minecarts included.
				Entity entity = world.spawnEntity(new Location(world, number(words[2]), number(words[3]), number(words[4])),
						EntityType.valueOf(words[1]));
				if (call(new CreatureSpawnEvent())) {
					entity.remove();
					print("[spawn] cancelled");
				} else {
					print("[spawn] " + words[1]);
				}
				break;
			case "block":
				print("[block] " + block(words, 1));
				break;
			case "list":
				world.getEntities().forEach(each -> print("[entity] " + each));
				server.players.forEach(each -> print("[player] " + each));
				break;
			default:
				act(player(words[0]), words, line);
			}
		} catch (RuntimeException e) {
			print("[error] " + e);
		}
	}

	private void act(Player player, String[] words, String line) {
		String rest = line.split(" +", 2)[1];
		if (rest.startsWith("/")) {
			player.performCommand(rest.substring(1));
			return;
		}
		switch (words[1]) {
		case "chat":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line.split(" +", 3)[2]);
			call(chat);
			print("[chat] " + String.format(chat.getFormat(), player.getName(), chat.getMessage()));
			break;
		case "move":
			boolean turned = words.length > 6;
			player.teleport(new Location(player.getLocation().getWorld(), number(words[2]), number(words[3]), number(words[4]),
					turned ? (float) number(words[5]) : 0, turned ? (float) number(words[6]) : 0));
			break;
		case "step":
			interact(player, Action.PHYSICAL, player.getLocation().getBlock());
			break;
		case "place":
			if (call(new BlockPlaceEvent(player))) {
				print("[place] cancelled");
			} else {
				block(words, 2).setType(Material.valueOf(words[5]));
			}
			break;
		case "break":
			if (call(new BlockBreakEvent(player))) {
				print("[break] cancelled");
			} else {
				block(words, 2).setType(Material.AIR);
			}
			break;
		case "sign":
			String[] lines = Arrays.copyOf((line.split(" +", 6)[5] + "|||").split("\\|", -1), 4);
			SignChangeEvent sign = new SignChangeEvent(player, lines);
			call(sign);
			Block block = block(words, 2);
			block.setType(Material.SIGN_POST);
			for (int i = 0; i < 4; i++) {
				((Sign) block.getState()).setLine(i, sign.getLine(i));
			}
			print("[sign] " + String.join("|", lines));
			break;
		case "click":
			interact(player, Action.RIGHT_CLICK_BLOCK, block(words, 2));
			break;
		case "use":
			interact(player, Action.RIGHT_CLICK_AIR, null);
			break;
		case "drop":
			if (call(new PlayerDropItemEvent(player))) {
				print("[drop] cancelled");
			} else {
				player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
				print("[drop] done");
			}
			break;
		case "damage":
			// The event carries no entity, cause or amount, unlike Bukkit's, so handlers cannot
			// tell who is hurt.
			if (!call(new EntityDamageEvent())) {
				player.setHealth(player.getHealth() - number(words[2]));
			}
			print("[health] " + player.getHealth());
			break;
		case "hunger":
			if (!call(new FoodLevelChangeEvent())) {
				player.setFoodLevel(Integer.parseInt(words[2]));
			}
			print("[food] " + player.getFoodLevel());
			break;
		case "ride":
			minecart();
			// Fires with no vehicle or rider and never seats the player, unlike a server, whose
			// event names both.
			print(call(new VehicleEnterEvent()) ? "[ride] cancelled" : "[ride] done");
			break;
		case "hit":
			call(new VehicleEntityCollisionEvent(minecart(), player));
			break;
		case "quit":
			quit(player);
			break;
		default:
			throw new IllegalArgumentException("Unknown line: " + line);
		}
	}

	private void join(String name) {
		AsyncPlayerPreLoginEvent login = new AsyncPlayerPreLoginEvent();
		call(login);
		if (login.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
			print(name + " refused: " + login.getKickMessage());
			return;
		}
		Player player = new Player(name, new Location(world, 0, 64, 0));
		server.players.add(player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		call(join);
		print("[join] " + join.getJoinMessage());
	}

	private void quit(Player player) {
		PlayerQuitEvent quit = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		call(quit);
		print("[quit] " + quit.getQuitMessage());
		server.players.remove(player);
	}

	private void interact(Player player, Action action, Block block) {
		call(new PlayerInteractEvent(player, action, player.getInventory().getItemInHand(), block));
	}

	/** Fires the event to the plugin's handlers; true when one of them cancelled it. */
	private boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return event instanceof Cancellable && ((Cancellable) event).isCancelled();
	}

	private Player player(String name) {
		return server.players.stream().filter(each -> each.getName().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No player " + name));
	}

	private Vehicle minecart() {
		return (Vehicle) world.getEntities().stream().filter(each -> each.getType() == EntityType.MINECART).findFirst()
				.orElseThrow(() -> new IllegalStateException("No minecart in the world"));
	}

	private Block block(String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static double number(String word) {
		return Double.parseDouble(word);
	}

	private void print(String text) {
		server.out.println(text);
	}
}
