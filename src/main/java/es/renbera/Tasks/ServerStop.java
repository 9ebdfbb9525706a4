/*
 * Counts down from 5, showing the seconds left as each player's level on every run; after the run
 * that shows 0 it removes all entities in the lobby world, announces the end and shuts the server
 * down.
 */
package es.renbera.Tasks;

import es.renbera.Main;
import es.renbera.Voids.End;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class ServerStop extends BukkitRunnable {

	int time = 5;
	
	public void run() {
		
		
	for(Player p : Main.players) {
		
		if(p != null) {
			p.setLevel(time);
		}
		
		}
	 
	 time--;
	 // time reaches -1 only after the sixth run, so levels go 5, 4, 3, 2, 1, 0 before shutdown.
	 if(time == -1) {
		 World w = Bukkit.getServer().getWorld(ConfigManager.get("Locations.yml").getString("Lobby.world"));
		 for(Entity e : w.getEntities()) {
			 e.remove();
		 }
		 End.end();
		 Bukkit.shutdown();
	 }
}
	
}
