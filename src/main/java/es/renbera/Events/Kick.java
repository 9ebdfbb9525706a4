/*
 * Handles a kicked player: they are removed from the shared Main.players list, and the leave
 * message shows the new count. If a match is running and too few players remain, the rest are all
 * sent through the leave command, the game is marked finished, the task whose id is held in
 * Main.Minecart is cancelled, and the server is stopped.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class Kick implements Listener{
	
	public static Main plugin;
	public Kick(Main instance){
	plugin = instance;
	}
	
	//Evento si te echan del servidor.
	
	@EventHandler
	public void onKick(PlayerKickEvent e){
	Player p = e.getPlayer();
	Main.players.remove(p);
	e.setLeaveMessage(ConfigManager.get("Messages.yml").getString("Messages.Leave").replaceAll("&", "§").replaceAll("%online%", "" + Main.players.size()).replaceAll("%p", p.getName()).replaceAll("%maxplayers%", "" + Bukkit.getServer().getMaxPlayers()));
		if(States.isState(States.JUGANDO)){
        // Only strictly fewer than Game.MinPlayersInGame ends the match: with a minimum of 2, the
        // match goes on until one player is left.
        if(Main.players.size() < ConfigManager.get("Game.yml").getInt("Game.MinPlayersInGame")){
        for(Player p1 : Main.players){
        p1.performCommand("leave");
		}
				Bukkit.broadcastMessage(ConfigManager.get("Messages.yml").getString("Messages.NoMinPlayersInGame").replaceAll("&", "§")); 
				States.setState(States.TERMINADO);
				Bukkit.getScheduler().cancelTask(Main.Minecart);
			    Main.ServerStop();
				}
	  }
	}
}
