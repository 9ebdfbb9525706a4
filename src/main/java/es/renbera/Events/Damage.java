/*
 * Cancels every damage event for every entity, with no state or config check, so nothing on the
 * server can be hurt.
 */
package es.renbera.Events;

import es.renbera.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Damage implements Listener{
	
	public static Main plugin;
	public Damage(Main instance){
	plugin = instance;
	}
	
	//Cancelar todo el daño a entidades.
	
	@EventHandler
	public void quitDamage(EntityDamageEvent e){
	e.setCancelled(true);
	}
}
