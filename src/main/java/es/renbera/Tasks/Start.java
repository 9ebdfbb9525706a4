/*
 * Runs the lobby countdown: each run sets every player's level to the seconds left and plays a
 * sound with the countdown message at 20, at 10 and from 5 down to 0. After 0 it cancels its own
 * task and either starts the game (phase JUGANDO, game timer, arena teleport, player reset, jump
 * effect, checkpoint holograms) or, with too few players, goes back to LOBBY and cancels the
 * minecart task.
 */
package es.renbera.Tasks;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.Voids.Clear;
import es.renbera.Voids.CreateHolos;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Start extends BukkitRunnable {

	int time = 20;
	
	public void run() {
		
		 for (Player p : Main.players) {
			 if(p != null) {
			 p.setLevel(time);
			 if(time == 20) {
				 p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 0);
				 p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.CountdownStart").replaceAll("&", "§").replaceAll("%seg%", Integer.toString(time)));
			 }
			 if(time == 10) {
				 p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 0);
				 p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.CountdownStart").replaceAll("&", "§").replaceAll("%seg%", Integer.toString(time)));
			 }
			 // Covers 5, 4, 3, 2, 1 and 0, so the last six runs all announce.
			 if(time < 6) {
				 p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 0);
				 p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.CountdownStart").replaceAll("&", "§").replaceAll("%seg%", Integer.toString(time)));
			 }
			 }
		 }
		 time --;
		 
		 // time becomes -1 right after the run that showed 0, which is the 21st run.
		 if(time == -1) {
			 Bukkit.getScheduler().cancelTask(Main.Start);
			 // The comparison is strict: with MinPlayers 2, two players fall into the else branch
			 // and only three or more start the game.
			 if(Main.players.size() > (ConfigManager.get("Game.yml").getInt("Game.MinPlayers"))) {
				 States.setState(States.JUGANDO);
				 Main.Time();
				 for(Player p : Main.players) {
					 p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.GameStart").replaceAll("&", "§"));
					 if(ConfigManager.get("Game.yml").getBoolean("Enable")) {
					 World w = Bukkit.getServer().getWorld(ConfigManager.get("Locations.yml").getString("Arena.world"));
					 double x = ConfigManager.get("Locations.yml").getDouble("Arena.x");
					 double y = ConfigManager.get("Locations.yml").getDouble("Arena.y");
					 double z = ConfigManager.get("Locations.yml").getDouble("Arena.z");
					 float pitch = (float)ConfigManager.get("Locations.yml").getDouble("Arena.pitch");
					 float yaw = (float)ConfigManager.get("Locations.yml").getDouble("Arena.yaw");
					 
					 p.teleport(new Location(w, x, y, z, yaw, pitch));
					 }
					 // Reset runs after the teleport, so each player arrives with level 0, full
					 // health, an empty inventory and adventure mode.
					 Clear.c(p);
					 // Integer.MAX_VALUE ticks keeps the jump boost for the whole game; amplifier
					 // 0 is the first level.
					 p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 0));
				 }
				 // Called once after the loop, not per player, so only one set of checkpoint
				 // labels is spawned.
				 CreateHolos.Create();
			 } else {
				 States.setState(States.LOBBY);
				 Bukkit.getScheduler().cancelTask(Main.Minecart);
				 for(Player p : Main.players) {
					 p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.NoMinPlayers").replaceAll("&", "§"));
					 p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 0);
				 }
			 }
		 }
	}
	
}
