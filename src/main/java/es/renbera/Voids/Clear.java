package es.renbera.Voids;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class Clear {
	
	// Reinicia nivel, vida, inventario y modo de juego del jugador
	
   public static void c(Player p) {
	   p.setLevel(0);
	   // Sets 20, the default maximum health.
	   p.setHealth(20);
		p.getInventory().clear();
		p.updateInventory();
		p.setGameMode(GameMode.ADVENTURE);
   }
	
}
