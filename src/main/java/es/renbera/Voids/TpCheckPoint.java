/*
 * Sends a player back to their checkpoint: when Enable in Game.yml is true and the phase is
 * JUGANDO, it checks the c1, c2 and c3 collections in Checkpoints and teleports to the matching
 * CheckPoint1..3 position, with yaw and pitch, from Checkpoints.yml.
 */
package es.renbera.Voids;

import es.renbera.Events.Checkpoints;
import es.renbera.States.States;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class TpCheckPoint {

	public static void tp(Player p) { // Teletransporte al checkpoint
		
		// Returning here leaves the player where they are; outside JUGANDO nothing happens either.
		if(!ConfigManager.get("Game.yml").getBoolean("Enable")) {
			return;
		}
		
		if(States.isState(States.JUGANDO)) {
			
			// The three checks are separate ifs, not else-if: a player in both c1 and c3 is
			// teleported twice and ends at checkpoint 3, since the later block runs last.
			if(Checkpoints.c1.contains(p)) {
			   // Coordinates come from Checkpoints.yml, the file the holograms read too.
			   World w = Bukkit.getServer().getWorld(ConfigManager.get("Checkpoints.yml").getString("CheckPoint1.world"));
			   double x = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.x");
			   double y = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.y");
			   double z = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.z");
			   float pitch = (float)ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.pitch");
			   float yaw = (float)ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.yaw");
			   // Location's constructor takes yaw before pitch, so the values are passed in that
			   // order, not in the order they were read.
			   p.teleport(new Location(w, x, y, z, yaw, pitch));
			}
			
			if(Checkpoints.c2.contains(p)) {
			   World w = Bukkit.getServer().getWorld(ConfigManager.get("Checkpoints.yml").getString("CheckPoint2.world"));
			   double x = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.x");
			   double y = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.y");
			   double z = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.z");
			   float pitch = (float)ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.pitch");
			   float yaw = (float)ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.yaw");
			   p.teleport(new Location(w, x, y, z, yaw, pitch));
			}
			
			// A player in none of the three collections is not moved at all.
			if(Checkpoints.c3.contains(p)) {
			   World w = Bukkit.getServer().getWorld(ConfigManager.get("Checkpoints.yml").getString("CheckPoint3.world"));
			   double x = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.x");
			   double y = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.y");
			   double z = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.z");
			   float pitch = (float)ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.pitch");
			   float yaw = (float)ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.yaw");
			   p.teleport(new Location(w, x, y, z, yaw, pitch));
			}
			
		}
		
		
	}
	
}
