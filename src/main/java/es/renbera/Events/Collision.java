/*
 * Ends a player's run when a vehicle hits them during a match. If Game.yml has Enable set, the
 * player is sent back to the arena spawn read from Locations.yml, and the vehicle is removed.
 * Entering any vehicle is always refused.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;

public class Collision implements Listener
{
  public static Main plugin;
  public Collision(Main instance)
  {
    plugin = instance;
  }
  @EventHandler
  public void onVehicleEntityCollision(VehicleEntityCollisionEvent event)
  {
    Vehicle vehicle = event.getVehicle();
    if(event.getEntity() instanceof Player)
    {
      if(States.isState(States.JUGANDO))
      {
        Player p = (Player) event.getEntity();
        if(ConfigManager.get("Game.yml").getBoolean("Enable"))
        {
          World w = Bukkit.getServer().getWorld(ConfigManager.get("Locations.yml").getString("Arena.world"));
          double x = ConfigManager.get("Locations.yml").getDouble("Arena.x");
          double y = ConfigManager.get("Locations.yml").getDouble("Arena.y");
          double z = ConfigManager.get("Locations.yml").getDouble("Arena.z");
          // Pitch is read before yaw, but the Location constructor takes yaw first, and the call
          // below passes them in that order.
          float pitch = (float) ConfigManager.get("Locations.yml").getDouble("Arena.pitch");
          float yaw = (float) ConfigManager.get("Locations.yml").getDouble("Arena.yaw");
          p.teleport(new Location(w, x, y, z, yaw, pitch));
        }
        // This runs even when Enable is false, so the vehicle is removed whatever the config says.
        vehicle.remove();
      }
    }
  }
	@EventHandler
	public void onVehicleEntry(VehicleEnterEvent event) {
	event.setCancelled(true);
	
	}
}
