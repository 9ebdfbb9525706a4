/*
 * Runs a minigame plugin: on enable it sets the game to the lobby state, publishes itself through
 * a static field, saves and loads four YAML files, registers its listener objects and the outgoing
 * BungeeCord channel, then removes villagers from the main world. One handler serves both
 * commands: leave sends the player to another server through the proxy, and monkey stores the
 * sender's position as the lobby, arena, minecart or checkpoint spot, or reloads the files. The
 * static task methods start repeating scheduler jobs and keep their ids in static fields. Those
 * methods rely on plugin having been set in onEnable first.
 */
package es.renbera;

import es.renbera.Events.BlockInteract;
import es.renbera.Events.Chat;
import es.renbera.Events.Checkpoints;
import es.renbera.Events.Collision;
import es.renbera.Events.Damage;
import es.renbera.Events.Hunger;
import es.renbera.Events.Items;
import es.renbera.Events.Join;
import es.renbera.Events.Kick;
import es.renbera.Events.Leave;
import es.renbera.Events.Motd;
import es.renbera.Events.SettingsWorld;
import es.renbera.Events.Signs;
import es.renbera.States.States;
import es.renbera.Tasks.ServerStop;
import es.renbera.Tasks.SpawnMinecart;
import es.renbera.Tasks.Start;
import es.renbera.Tasks.Time;
import es.renbera.utils.ConfigManager;
import es.renbera.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main is both the plugin and a listener; onEnable registers it with itself so any handlers it
 * holds also receive events.
 */
public class Main extends JavaPlugin implements Listener {
	
	Inventory inv;
	
	/**
	 * Static list of players that other classes can reach without a reference to the plugin
	 * instance.
	 */
	public static ArrayList <Player> players = new ArrayList<Player>();	
	/**
	 * Each listener is built with this plugin when the plugin object is constructed, before
	 * onEnable runs, but receives events only after onEnable registers it below.
	 */
	public  final Chat chat = new Chat(this);
	public  final Collision collision = new Collision(this);
	public  final Damage damage = new Damage(this);
	public  final Hunger hunger = new Hunger(this);
	public  final Kick kick= new Kick(this);
	public  final Join join = new Join(this);
	public  final Leave leave = new Leave(this);
	public  final Items items = new Items(this);
	public  final SettingsWorld settingsWorld = new SettingsWorld(this);
	public  final Motd motd = new Motd(this);
	public  final Utils utils = new Utils(this);
	public  final Checkpoints checkpoints = new Checkpoints(this);
	public  final BlockInteract blockInteract = new BlockInteract(this);
	public  final Signs signs = new Signs(this);
	
	
	//Plugin
	public static Plugin plugin;
	
	//Tasks
	public static int Time;
	/**
	 * Ids returned by the scheduler for the repeating tasks started at the end of the class;
	 * cancelling a task later needs its id.
	 */
	public static int Minecart;
	public static int Stop;
	public static int Start;


	public void onEnable() {
		
		// The state is set before anything else, so listeners registered below see the lobby state
		// from the first event.
		States.setState(States.LOBBY);
		
		// The static task methods pass this reference to the scheduler, so they must run only
		// after onEnable has set it.
		plugin = this;

		//Console message on activate plugin
		Bukkit.getServer().getConsoleSender().sendMessage("§e[MonkeyChallenge] §aLoading plugin... ");
		Bukkit.getServer().getConsoleSender().sendMessage("§e[MonkeyChallenge] §aPlugin by: ExampleDev");
		Bukkit.getServer().getConsoleSender().sendMessage("§e[MonkeyChallenge] §aVersion " + this.getDescription().getVersion());

		//Load Configs
		Bukkit.getServer().getConsoleSender().sendMessage("§e[MonkeyChallenge] §aLoading configs...  ");
		// For each file, save is called before load, and all four files are handled before any
		// listener is registered, so handlers and commands can read them through
		// ConfigManager.get.
		ConfigManager.save("Messages.yml");
		ConfigManager.load("Messages.yml");
		
		ConfigManager.save("Checkpoints.yml");
		ConfigManager.load("Checkpoints.yml");
		
		ConfigManager.save("Locations.yml");
		ConfigManager.load("Locations.yml");
		
		ConfigManager.save("Game.yml");
		ConfigManager.load("Game.yml");
		

		//register events
		getServer().getPluginManager().registerEvents(this,this);
		// The BungeeCord outgoing channel must be registered before the leave command calls
		// sendPluginMessage on it.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

		getServer().getPluginManager().registerEvents(chat, this);
		getServer().getPluginManager().registerEvents(collision, this);
		getServer().getPluginManager().registerEvents(damage, this);
		getServer().getPluginManager().registerEvents(hunger, this);
		getServer().getPluginManager().registerEvents(kick, this);
		getServer().getPluginManager().registerEvents(leave, this);
		getServer().getPluginManager().registerEvents(items, this);
		getServer().getPluginManager().registerEvents(settingsWorld, this);
		getServer().getPluginManager().registerEvents(join, this);
		getServer().getPluginManager().registerEvents(utils, this);
		getServer().getPluginManager().registerEvents(motd, this);
		getServer().getPluginManager().registerEvents(checkpoints, this);
		getServer().getPluginManager().registerEvents(blockInteract, this);
		getServer().getPluginManager().registerEvents(signs, this);
		
		
		// Runs once, at the end of enabling, after every listener is registered.
		removeMobs();
	  
	}
	
	
    /**
     * Walks every entity in the world named "world" and removes only those whose type is villager;
     * other mob types stay.
     */
    public static void removeMobs() { 
        World w = Bukkit.getServer().getWorld("world"); 
         
        for(Entity e : w.getEntities()) { 
            if(e.getType()==EntityType.VILLAGER){ 
            e.remove(); 
            } 
        } 
    } 
	
	
	//commands
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		
		// p is null for console senders; the label checks below return before p is used in the
		// leave and monkey branches.
		Player p = sender instanceof Player ? (Player) sender : null;
		
		//Check if you are a player or console
		
		//Leave
		if (label.equalsIgnoreCase("leave") && !(sender instanceof Player)) {
		sender.sendMessage("You have to be a player to send these commands");
		return true;
		}
		
		// With no arguments, builds a BungeeCord "Connect" message from two UTF strings: the
		// subcommand, then the target server name read from Leave.Server in Game.yml. The proxy
		// then moves the player to that server. With arguments, this branch does nothing and the
		// method ends with false.
		if (cmd.getName().equalsIgnoreCase("leave")) {
			if (args.length == 0) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				try {
					out.writeUTF("Connect");
					out.writeUTF(ConfigManager.get("Game.yml").getString("Leave.Server"));
				} catch (IOException ev) {
					// On a write failure the player is told, but the message is still sent with
					// whatever bytes were written.
					p.sendMessage("§cError Server");
				}
				p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
				return true;
			}
		}
		
		//MonkeyChallenge
		if (label.equalsIgnoreCase("monkey") && !(sender instanceof Player)) {
		sender.sendMessage("You have to be a player to send these commands");
		return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("monkey")) {		
    		// No subcommand prints the help list; an unknown subcommand matches no branch and
    		// falls through to return false.
    		if (args.length < 1) {
                p.sendMessage("§7§m-------------------------------------");
                p.sendMessage("§eMonkeyChallenge Help:");
                p.sendMessage("§e/monkey setlobby §7- Set location Lobby");
                p.sendMessage("§e/monkey setarena §7- Set location Arena");
                p.sendMessage("§e/monkey setminecarts §7- Set location Minecarts");
                p.sendMessage("§e/monkey setcheckpoint1,2,3 §7- Set locations CheckPoints");
                p.sendMessage("§e/monkey reload §7- Reload the plugin");
                p.sendMessage("§7§m--------------------------------------");
    			return true;
    		}
    		
            /**  set lobby  **/
    		else if (args[0].equalsIgnoreCase("setlobby")) {
    			// Without monkey.admin the branch skips its body and the method returns false,
    			// which makes Bukkit print the command usage rather than a permission message.
    			if (p.hasPermission("monkey.admin")){
            	// The location is stored as separate keys under one section (world name, x, y, z,
            	// pitch, yaw), then the file is saved. Example: standing at 10.5, 64, -3.2 in
            	// world "world" writes Lobby.world=world, Lobby.x=10.5, Lobby.y=64.0 and
            	// Lobby.z=-3.2.
            	ConfigManager.set("Locations.yml", "Lobby.world", p.getLocation().getWorld().getName());
        		ConfigManager.set("Locations.yml", "Lobby.x", p.getLocation().getX());
        		ConfigManager.set("Locations.yml", "Lobby.y", p.getLocation().getY());
        		ConfigManager.set("Locations.yml", "Lobby.z", p.getLocation().getZ());
        		ConfigManager.set("Locations.yml", "Lobby.pitch", p.getLocation().getPitch());
        		ConfigManager.set("Locations.yml", "Lobby.yaw", p.getLocation().getYaw());
                ConfigManager.save("Locations.yml");
                p.sendMessage("§e[MonkeyChallenge] §aSpawn set! [Lobby]");
                return true;
    			}
           }

            /**  set arena  **/
    		else if (args[0].equalsIgnoreCase("setarena")) {
    			if (p.hasPermission("monkey.admin")){
            	ConfigManager.set("Locations.yml", "Arena.world", p.getLocation().getWorld().getName());
        		ConfigManager.set("Locations.yml", "Arena.x", p.getLocation().getX());
        		ConfigManager.set("Locations.yml", "Arena.y", p.getLocation().getY());
        		ConfigManager.set("Locations.yml", "Arena.z", p.getLocation().getZ());
        		ConfigManager.set("Locations.yml", "Arena.pitch", p.getLocation().getPitch());
        		ConfigManager.set("Locations.yml", "Arena.yaw", p.getLocation().getYaw());
                ConfigManager.save("Locations.yml");
                p.sendMessage("§e[MonkeyChallenge] §aSpawn set! [Arena]");
                return true;
    			}
           }
    		
            /**  set minecart  **/
    		else if (args[0].equalsIgnoreCase("setminecarts")) {
    			if (p.hasPermission("monkey.admin")){
            	// Unlike the lobby and arena spots, the minecart spot keeps no pitch or yaw, only
            	// the world and coordinates.
            	ConfigManager.set("Locations.yml", "Minecarts.world", p.getLocation().getWorld().getName());
        		ConfigManager.set("Locations.yml", "Minecarts.x", p.getLocation().getX());
        		ConfigManager.set("Locations.yml", "Minecarts.y", p.getLocation().getY());
        		ConfigManager.set("Locations.yml", "Minecarts.z", p.getLocation().getZ());
        		ConfigManager.save("Locations.yml");
                p.sendMessage("§e[MonkeyChallenge] §aSpawn set! [Minecarts]");
                return true;
    			}
           }
/**  set checkpoints **/
else if (args[0].equalsIgnoreCase("setcheckpoint1")) {
	// The three checkpoint branches differ only in the key prefix (CheckPoint1, 2 or 3) and the
	// message. Each also turns the block at the player's feet into an iron pressure plate,
	// replacing whatever was there.
	if (p.hasPermission("monkey.admin")){
	ConfigManager.set("Checkpoints.yml", "CheckPoint1.world", p.getLocation().getWorld().getName());
	ConfigManager.set("Checkpoints.yml", "CheckPoint1.x", p.getLocation().getX());
	ConfigManager.set("Checkpoints.yml", "CheckPoint1.y", p.getLocation().getY());
	ConfigManager.set("Checkpoints.yml", "CheckPoint1.z", p.getLocation().getZ());
	ConfigManager.set("Checkpoints.yml", "CheckPoint1.pitch", p.getLocation().getPitch());
	ConfigManager.set("Checkpoints.yml", "CheckPoint1.yaw", p.getLocation().getYaw());
	ConfigManager.save("Checkpoints.yml");
	p.getLocation().getBlock().setType(Material.IRON_PLATE);
    p.sendMessage("§e[MonkeyChallenge] §aCheckPoint set 1.");
    return true;
	}
  } else if (args[0].equalsIgnoreCase("setcheckpoint2")) {
if (p.hasPermission("monkey.admin")){
	ConfigManager.set("Checkpoints.yml", "CheckPoint2.world", p.getLocation().getWorld().getName());
	ConfigManager.set("Checkpoints.yml", "CheckPoint2.x", p.getLocation().getX());
	ConfigManager.set("Checkpoints.yml", "CheckPoint2.y", p.getLocation().getY());
	ConfigManager.set("Checkpoints.yml", "CheckPoint2.z", p.getLocation().getZ());
	ConfigManager.set("Checkpoints.yml", "CheckPoint2.pitch", p.getLocation().getPitch());
	ConfigManager.set("Checkpoints.yml", "CheckPoint2.yaw", p.getLocation().getYaw());
	ConfigManager.save("Checkpoints.yml");
	p.getLocation().getBlock().setType(Material.IRON_PLATE);
    p.sendMessage("§e[MonkeyChallenge] §aCheckPoint set 2.");
    return true;
	}
  
}else if (args[0].equalsIgnoreCase("setcheckpoint3")) {
if (p.hasPermission("monkey.admin")){
	ConfigManager.set("Checkpoints.yml", "CheckPoint3.world", p.getLocation().getWorld().getName());
	ConfigManager.set("Checkpoints.yml", "CheckPoint3.x", p.getLocation().getX());
	ConfigManager.set("Checkpoints.yml", "CheckPoint3.y", p.getLocation().getY());
	ConfigManager.set("Checkpoints.yml", "CheckPoint3.z", p.getLocation().getZ());
	ConfigManager.set("Checkpoints.yml", "CheckPoint3.pitch", p.getLocation().getPitch());
	ConfigManager.set("Checkpoints.yml", "CheckPoint3.yaw", p.getLocation().getYaw());
	ConfigManager.save("Checkpoints.yml");
	p.getLocation().getBlock().setType(Material.IRON_PLATE);
    p.sendMessage("§e[MonkeyChallenge] §aCheckPoint set 3.");
    	return true;
	}
  }
    
    		/** Reload configs **/
    		else if (args[0].equalsIgnoreCase("reload")) {
    			if (p.hasPermission("monkey.admin")){
                // Reloads the four files in the same order in which onEnable loads them.
                ConfigManager.reload("Messages.yml");
                ConfigManager.reload("Checkpoints.yml");
                ConfigManager.reload("Locations.yml");
                ConfigManager.reload("Game.yml");
                p.sendMessage("§e[MonkeyChallenge] §aPlugin reloaded.");
                return true;
    		}
    		}
       }
    	// Reached by unknown subcommands, by any branch whose permission check failed, and by
    	// leave with arguments; Bukkit then shows the usage text from the plugin description.
    	return false;

	}
	
	
	
	
	//Tasks
	public static void Start(){
		// Repeats every 20 ticks after a 20-tick delay, so the Start task runs about once per
		// second at the normal 20 ticks per second. Calling this twice starts a second copy and
		// overwrites the stored id.
		Start = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Start(), 20, 20);
	}
	
	public static void Time(){
		// Same one-second delay and period as Start; the id goes to Time so that this job can be
		// cancelled.
		Time = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Time(), 20, 20);
	}
	
	public static void Minecart() {
		// Starts at once (delay 0) and repeats every 60 ticks, about every three seconds.
		Minecart = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new SpawnMinecart(), 0, 60);
	}
	public static void ServerStop(){
		// Same one-second delay and period as Start; the id is kept in Stop.
		Stop = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new ServerStop(), 20, 20);
	}
	
}
