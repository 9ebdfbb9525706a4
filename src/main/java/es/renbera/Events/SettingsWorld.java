/*
 * Locks the world down. Mob spawning, weather changes and item drops are each cancelled when their
 * SettingsWorld flag in Game.yml is true. Breaking and placing blocks are refused to anyone
 * without the monkey.admin permission.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.utils.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class SettingsWorld implements Listener
{
  public static Main plugin;
  public SettingsWorld(Main instance)
  {
    plugin = instance;
  }
  
  //Prevenir el spawn de mobs.
  
  @EventHandler
  public void onCreatureSpawn(CreatureSpawnEvent e)
  {
    // The flag is looked up on each event rather than stored, so the value ConfigManager returns
    // at that moment decides.
    if(ConfigManager.get("Game.yml").getBoolean("SettingsWorld.CancelCreatureSpawn")) {
        e.setCancelled(true);
    }
  }
  
  //Prevenir el clima.
  
  @EventHandler
  public void cancelWeather(WeatherChangeEvent e)
  {
    if (ConfigManager.get("Game.yml").getBoolean("SettingsWorld.CancelWeather")) {
        e.setCancelled(true);
    }
  }
  
  //Prevenir la destrucción de bloques.
  
  @EventHandler
  public void cancelBlockBreaking(BlockBreakEvent e)
  {
    Player p = e.getPlayer();
    // No config flag applies here: only the permission decides, in every game state including the
    // lobby.
    if (!p.hasPermission("monkey.admin")) {
        e.setCancelled(true);
  }
}

  //Prevenir la colocación de bloques.

  @EventHandler
  public void noBlockPlacing(BlockPlaceEvent e)
  {
    Player p = e.getPlayer();
    if (!p.hasPermission("monkey.admin")) {
        e.setCancelled(true);
  }
}
  
  //Cancelar si queremos que tiren los items.
  
  @EventHandler
  public void cancelDrop(PlayerDropItemEvent e)
  {
    e.getPlayer();
    // Drops are checked the same way for every player, admins included.
    if (ConfigManager.get("Game.yml").getBoolean("SettingsWorld.CancelDrop")) {
        e.setCancelled(true);
  }
}
}
