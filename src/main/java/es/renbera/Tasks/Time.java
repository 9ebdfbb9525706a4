/*
 * Game timer started from Start: counts seconds down, warns every player once when 10 remain, and
 * after 0 cancels itself and the minecart task, makes each player run leave, then starts the
 * server-stop countdown.
 */
package es.renbera.Tasks;

import es.renbera.Main;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Time extends BukkitRunnable {

	/**
	 * Minutes from Game.yml converted to seconds; MaxTime 5 gives 300.
	 */
	int time = ConfigManager.get("Game.yml").getInt("Time.MaxTime") * 60;
	
	public void run() {
		
		for(Player p : Main.players) {
			
			if(time == 10) {
				p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.GameTimeEnd").replaceAll("&", "§"));
			}
		}
		
		time--;
		if(time == -1) {
			Bukkit.getScheduler().cancelTask(Main.Time);
			for(Player p : Main.players) {
				 p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.GameEnd").replaceAll("&", "§"));
				 p.performCommand("leave");
			}
			Bukkit.getScheduler().cancelTask(Main.Minecart);
			Main.ServerStop();
		}
		
	}
	
}
