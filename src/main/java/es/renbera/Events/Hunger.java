/*
 * Cancels every food level change, so players' hunger never changes in any game state.
 */
package es.renbera.Events;

import es.renbera.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Hunger implements Listener{
	
	public static Main plugin;
	public Hunger(Main instance){
	plugin = instance;
	}
	
	//Cancelar hambre.
	
	@EventHandler
	public void cancelHunger(FoodLevelChangeEvent e){
	e.setCancelled(true);
	}
}
