/*
 * Places floating labels over the three checkpoints once Start begins a game, reading each world
 * and position from Checkpoints.yml and each label from Messages.yml; each call spawns new stands.
 */
package es.renbera.Voids;

import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class CreateHolos {

	/**
	 * Spawns three small, invisible, gravity-free armor stands whose shown names label the
	 * checkpoints. Positions come from Checkpoints.yml, where /monkey setcheckpoint1..3 writes them.
	 */
	public static void Create() { // Crea los ArmorStand (Holos)
		
		// HOLO CHECKPOINT 1
		
		  World w1 = Bukkit.getServer().getWorld(ConfigManager.get("Checkpoints.yml").getString("CheckPoint1.world"));
	      double x1 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.x");
	      double y1 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.y");
	      double z1 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint1.z");
	      // Only checkpoint 1 gets y + 1 before the shared 0.4 lift, so with y = 64 its label sits
	      // at 65.4 while checkpoints 2 and 3 sit at 64.4.
	      Location loc1 = new Location(w1, x1, y1 + 1, z1);
	      // add changes loc1 itself and returns it; w1.getName() needs getWorld above to have
	      // found a loaded world, or it throws a NullPointerException.
	      ArmorStand holo1 = (ArmorStand) Bukkit.getWorld(w1.getName()).spawnEntity(loc1.add(0, 0.4, 0), EntityType.ARMOR_STAND);
	      holo1.setVisible(false);
	      // & is replaced with § so the config text can carry colour codes; replaceAll reads & as
	      // a regex that matches it literally.
	      holo1.setCustomName(ConfigManager.get("Messages.yml").getString("Messages.Holos.CheckPoint1").replaceAll("&", "§"));
	      holo1.setSmall(true);
	      // Without gravity the stand stays at the computed height instead of falling onto the
	      // block below.
	      holo1.setGravity(false);
	      // The visible name over the hidden stand is what shows as floating text.
	      holo1.setCustomNameVisible(true);
	      // HOLO CHECKPOINT 2
	      
	      World w2 = Bukkit.getServer().getWorld(ConfigManager.get("Checkpoints.yml").getString("CheckPoint2.world"));
	      double x2 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.x");
	      double y2 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.y");
	      double z2 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint2.z");
	      // No +1 here, unlike checkpoint 1, so this label is 0.4 above the stored y.
	      Location loc2 = new Location(w2, x2, y2, z2);
	      ArmorStand holo2 = (ArmorStand) Bukkit.getWorld(w2.getName()).spawnEntity(loc2.add(0, 0.4, 0), EntityType.ARMOR_STAND);
	      holo2.setVisible(false);
	      holo2.setCustomName(ConfigManager.get("Messages.yml").getString("Messages.Holos.CheckPoint2").replaceAll("&", "§"));
	      holo2.setSmall(true);
	      holo2.setGravity(false);
	      holo2.setCustomNameVisible(true);
	      // HOLO CHECKPOINT 3
	      
	      World w3 = Bukkit.getServer().getWorld(ConfigManager.get("Checkpoints.yml").getString("CheckPoint3.world"));
	      double x3 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.x");
	      double y3 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.y");
	      double z3 = ConfigManager.get("Checkpoints.yml").getDouble("CheckPoint3.z");
	      Location loc3 = new Location(w3, x3, y3, z3);
	      // Same steps as checkpoint 2; the three blocks differ only in the config keys they read.
	      ArmorStand holo3 = (ArmorStand) Bukkit.getWorld(w3.getName()).spawnEntity(loc3.add(0, 0.4, 0), EntityType.ARMOR_STAND);
	      holo3.setVisible(false);
	      holo3.setCustomName(ConfigManager.get("Messages.yml").getString("Messages.Holos.CheckPoint3").replaceAll("&", "§"));
	      holo3.setSmall(true);
	      holo3.setGravity(false);
	      holo3.setCustomNameVisible(true);
	      
	}
	
}
