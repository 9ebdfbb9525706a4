package es.renbera.Voids;

import es.renbera.Main;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class End {

	public static void end() { // Anuncia el fin de la partida y desactiva la whitelist
		
		for(Player player : Main.players) {
		}
		
		Bukkit.broadcastMessage(ConfigManager.get("Messages.yml").getString("Messages.GameEnd").replaceAll("&", "§"));
		// Runs as the console, so turning the whitelist off needs no player permission.
		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "whitelist off");
		
	}
	
}
