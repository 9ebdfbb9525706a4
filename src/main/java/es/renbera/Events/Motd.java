/*
 * Replaces the server-list MOTD with a Game.yml text chosen by the current game state, when
 * Motd.Enable is true.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.utils.ConfigManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener{
	
	public static Main plugin;
	public Motd(Main instance){
	plugin = instance;
	}
	
public static int contador = 20;
		
	//Cambiar el Motd del servidor.
		
	@EventHandler
	public void GetMotd(ServerListPingEvent e){
	if(ConfigManager.get("Game.yml").getBoolean("Motd.Enable")){
	// The four states are checked in turn; if none matches, or Motd.Enable is false, the server's
	// default MOTD is left unchanged.
	if(States.isState(States.JUGANDO)){
	e.setMotd(ConfigManager.get("Game.yml").getString("Motd.server_motd_inprogress").replaceAll("&", "§"));
	}else
	if(States.isState(States.LOBBY)){
	e.setMotd(ConfigManager.get("Game.yml").getString("Motd.server_motd_inlobby").replaceAll("&", "§"));
	}else
	if(States.isState(States.TERMINADO)){
	e.setMotd(ConfigManager.get("Game.yml").getString("Motd.server_motd_finish").replaceAll("&", "§"));
	}else
	if(States.isState(States.CUENTAATRAS)){
	e.setMotd(ConfigManager.get("Game.yml").getString("Motd.server_motd_starting").replaceAll("&", "§"));
	}
	}
}
}
