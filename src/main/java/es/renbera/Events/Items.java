/*
 * Runs the leave command for a player who right-clicks, in the air or on a block, while holding
 * the leave item. The item is found by comparing its display name with the configured one.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.utils.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Items implements Listener
{
  public static Main plugin;
  public Items(Main instance)
  {
    plugin = instance;
  }
  @EventHandler
  public void onUseLeaveItem(PlayerInteractEvent e)
  {
    Player p = e.getPlayer();
    // The leave item is known by the name Join gives it from Items.Leave.Name.
    if(((e.getAction() == Action.RIGHT_CLICK_AIR) || (e.getAction() == Action.RIGHT_CLICK_BLOCK)) && (e.getItem() != null) && ConfigManager.get("Game.yml").getString("Items.Leave.Name").replaceAll("&", "§").replaceAll("%p", p.getName()).equals(e.getItem().getItemMeta().getDisplayName()))
    {
      // Cancelling stops the click from doing anything else with the item, such as placing it.
      e.setCancelled(true);
      p.performCommand("leave");
    }
  }
}
