/*
 * Keeps the plugin in a static field and handles no events.
 */
package es.renbera.utils;

import es.renbera.Main;

import org.bukkit.event.Listener;

public class Utils implements Listener{
	
	public static Main plugin;
	public Utils(Main instance){
	plugin = instance;
	}
}
