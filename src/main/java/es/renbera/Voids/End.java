package es.renbera.Voids;

import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;

public class End {

	public static void end() { // Anuncia el fin de la partida y desactiva la whitelist
		
		Bukkit.broadcastMessage(ConfigManager.get("Messages.yml").getString("Messages.GameEnd").replaceAll("&", "§"));
		// Runs as the console, so turning the whitelist off needs no player permission.
		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "whitelist off");
		
	}
	
}
