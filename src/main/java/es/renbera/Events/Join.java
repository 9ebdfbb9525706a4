/*
 * Admits players to the lobby and starts the countdown once enough have joined. Logins are refused
 * while a match is in JUGANDO. In LOBBY or CUENTAATRAS, a joining player is added to the shared
 * Main.players list, greeted, sent to the lobby spawn and given the configured leave item.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.Voids.Clear;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Join implements Listener{
	
	public static Main plugin;
	public Join(Main instance){
	plugin = instance;
	}
	
	//Método de items que no tengan lore.
		
	public ItemStack nolore(Material material, int amount, int data, String displayName){
	// The data value is cast to short for the ItemStack constructor; only the display name is set
	// on the meta, and no lore is added.
	ItemStack item = new ItemStack(material, amount, (short) data);
	ItemMeta meta = item.getItemMeta();
	meta.setDisplayName(displayName);
	item.setItemMeta(meta);
	return item;
	}
	
	//Impedir entrada si está jugando.
	
	@EventHandler
	public void onPlayerLogin(AsyncPlayerPreLoginEvent event){
	if(States.isState(States.JUGANDO)){
	// The refusal reason reuses the Messages.Join text, with & colour codes converted.
	event.disallow(org.bukkit.event.player.AsyncPlayerPreLoginEvent.Result.KICK_BANNED, ConfigManager.get("Messages.yml").getString("Messages.Join").replaceAll("&", "§"));
		}
	}

	//Evento de unión al servidor
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		if((States.isState(States.LOBBY)) || (States.isState(States.CUENTAATRAS))){
      	Main.players.add(p);
		// %online% uses the list size after this player was added, so the first player to join
		// sees 1.
		e.setJoinMessage(ConfigManager.get("Messages.yml").getString("Messages.Join").replaceAll("&", "§").replaceAll("%online%", "" + Main.players.size()).replaceAll("%p", p.getName()).replaceAll("%maxplayers%", "" + Bukkit.getServer().getMaxPlayers()));
		Clear.c(p);
		if(ConfigManager.get("Game.yml").getBoolean("Enable")){
		World w = Bukkit.getServer().getWorld(ConfigManager.get("Locations.yml").getString("Lobby.world"));
		double x = ConfigManager.get("Locations.yml").getDouble("Lobby.x");
		double y = ConfigManager.get("Locations.yml").getDouble("Lobby.y");
		double z = ConfigManager.get("Locations.yml").getDouble("Lobby.z");
		float pitch = (float)ConfigManager.get("Locations.yml").getDouble("Lobby.pitch");
		float yaw = (float)ConfigManager.get("Locations.yml").getDouble("Lobby.yaw");
		p.teleport(new Location(w, x, y, z, yaw, pitch));
		}
		
		p.getInventory().setItem(ConfigManager.get("Game.yml").getInt("Items.Leave.Slot"), 
		nolore(Material.getMaterial(ConfigManager.get("Game.yml").getString("Items.Leave.Id")), 
		ConfigManager.get("Game.yml").getInt("Items.Leave.Amount"), ConfigManager.get("Game.yml").getInt("Items.Leave.Data-Value"), ConfigManager.get("Game.yml").getString("Items.Leave.Name").replaceAll("&", "§").replaceAll("%p", p.getName())));
		
		// Items.HotBar chooses the selected hotbar slot, which need not be the slot that holds the
		// leave item.
		p.getInventory().setHeldItemSlot(ConfigManager.get("Game.yml").getInt("Items.HotBar"));
		}
		
		// The count must be strictly greater than Game.MinPlayers: with MinPlayers 2, the third
		// player to join starts the countdown. The state becomes CUENTAATRAS right after
		// Main.Start(), so later joins fail the LOBBY check and do not start it again.
		if((States.isState(States.LOBBY)) && (Main.players.size() > ConfigManager.get("Game.yml").getInt("Game.MinPlayers"))){
	
		Main.Start();
		States.setState(States.CUENTAATRAS);
		Main.Minecart();
		}
	}
}
