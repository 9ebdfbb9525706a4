/*
 * Turns newly written signs into the game's checkpoint and finish signs. When an admin writes [tp]
 * or [win] on the first line, in any letter case, the sign gets a fixed heading and three lines
 * from Messages.yml. Anyone else gets the no-permission message on every sign they write, and
 * their sign text is left as written.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.utils.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class Signs implements Listener
{
  public static Main plugin;
  public Signs(Main instance)
  {
    plugin = instance;
  }
  @EventHandler
  public void onSignChange(SignChangeEvent e)
  {
    Player p = e.getPlayer();
    if(p.hasPermission("monkey.admin"))
    {
    	//Cambiar éste parte solo si sabes lo que estas haciendo.
    	
      if(e.getLine(0).equalsIgnoreCase("[tp]"))
      {
        e.setLine(0, "§0§lCheckPoints");
        e.setLine(1, ConfigManager.get("Messages.yml").getString("Signs.CheckPointTp.line1").replaceAll("&", "§"));
        e.setLine(2, ConfigManager.get("Messages.yml").getString("Signs.CheckPointTp.line2").replaceAll("&", "§"));
        e.setLine(3, ConfigManager.get("Messages.yml").getString("Signs.CheckPointTp.line3").replaceAll("&", "§"));
        p.sendMessage("§e[MonkeyChallenge] §aYou place a CheckPoint Tp Sign!");
      }
      if(e.getLine(0).equalsIgnoreCase("[win]"))
      {
        e.setLine(0, "§0§lFinish");
        e.setLine(1, ConfigManager.get("Messages.yml").getString("Signs.Win.line1").replaceAll("&", "§"));
        e.setLine(2, ConfigManager.get("Messages.yml").getString("Signs.Win.line2").replaceAll("&", "§"));
        e.setLine(3, ConfigManager.get("Messages.yml").getString("Signs.Win.line3").replaceAll("&", "§"));
        p.sendMessage("§e[MonkeyChallenge] §aYou place a Win Sign!");
      }
    }
    else
    {
      p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.NoPermissions").replaceAll("&", "§"));
    }
  }
}
