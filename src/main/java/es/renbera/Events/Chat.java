package es.renbera.Events;

import es.renbera.Main;
import es.renbera.utils.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener
{
  public static Main plugin;
  public Chat(Main instance)
  {
    plugin = instance;
  }
  @EventHandler
  public void onAsyncChat(AsyncPlayerChatEvent e)
  {
    Player p = e.getPlayer();
    if(ConfigManager.get("Messages.yml").getBoolean("ChatFormat.Enable"))
    {
      // Applied only when ChatFormat.Enable is true: "&" becomes "§", %p becomes the sender's
      // name, and the message follows the configured prefix as the format's %2$s.
      e.setFormat(ConfigManager.get("Messages.yml").getString("ChatFormat.Format").replaceAll("&", "§").replaceAll("%p", p.getName()) + "%2$s");     
    }
  }
}
