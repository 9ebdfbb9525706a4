/*
 * Does the same removal, message and end-of-match check as a kick, run whenever a player quits the
 * server.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener{
	
	public static Main plugin;
	public Leave(Main instance){
	plugin = instance;
	}
	
	//Evento para salir para mandar mensajes a los jugadores.
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
	Player p = e.getPlayer();
      	Main.players.remove(p);
		// %online% is the count after removal, so if five players were online before the quit, it
		// shows 4.
		e.setQuitMessage(ConfigManager.get("Messages.yml").getString("Messages.Leave").replaceAll("&", "§").replaceAll("%online%", "" + Main.players.size()).replaceAll("%p", p.getName()).replaceAll("%maxplayers%", "" + Bukkit.getServer().getMaxPlayers()));
		
		//Si no hay los jugadores para seguir jugando, que el juego finalize.
		
		if(States.isState(States.JUGANDO)){
        if(Main.players.size() < ConfigManager.get("Game.yml").getInt("Game.MinPlayersInGame")){
        for(Player p1 : Main.players){
        p1.performCommand("leave"); 
		}
				Bukkit.broadcastMessage(ConfigManager.get("Messages.yml").getString("Messages.NoMinPlayersInGame").replaceAll("&", "§")); 
				// Setting TERMINADO before the stop means later quits, including the quit that
				// follows a kick, skip this block instead of ending the game again.
				States.setState(States.TERMINADO);
				Bukkit.getScheduler().cancelTask(Main.Minecart);
			    Main.ServerStop();
				}
	  }
	}
}
