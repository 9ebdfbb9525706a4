/*
 * Spawns one minecart at the Minecarts position from Locations.yml each time the task runs, but
 * only while Enable in Game.yml is true.
 */
package es.renbera.Tasks;

import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.scheduler.BukkitRunnable;

public class SpawnMinecart extends BukkitRunnable {

	@Override
	public void run() {
		
		// The flag and coordinates are looked up again through ConfigManager on every run, so this
		// task caches no location.
		if(ConfigManager.get("Game.yml").getBoolean("Enable")) {
		World w = Bukkit.getServer().getWorld(ConfigManager.get("Locations.yml").getString("Minecarts.world"));
		double x = ConfigManager.get("Locations.yml").getDouble("Minecarts.x");
		double y = ConfigManager.get("Locations.yml").getDouble("Minecarts.y");
		double z = ConfigManager.get("Locations.yml").getDouble("Minecarts.z");
		Location location = new Location(w, x, y, z);
		location.getWorld().spawnEntity(location, EntityType.MINECART);
		}
		
	}
	
}
