package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.Voids.TpCheckPoint;
import es.renbera.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockInteract implements Listener
{
  public static Main plugin;
  public BlockInteract(Main instance)
  {
    plugin = instance;
  }
  @EventHandler
  public void onClickSign(PlayerInteractEvent e)
  {
    Player p = e.getPlayer();
    if((e.getAction() == Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock().getState() instanceof Sign))
    {
      Sign sign = (Sign) e.getClickedBlock().getState();
      // The first lines that Signs writes on [tp] and [win] signs.
      if(sign.getLine(0).equals("§0§lCheckPoints"))
      {
        TpCheckPoint.tp(p);
      }
      // The first player to click the Finish sign during the game wins, and the game ends as it
      // does when too few players are left.
      if(sign.getLine(0).equals("§0§lFinish") && States.isState(States.JUGANDO))
      {
        Bukkit.broadcastMessage(ConfigManager.get("Messages.yml").getString("Messages.Win").replaceAll("&", "§").replaceAll("%p", p.getName()));
        for(Player p1 : Main.players){
        p1.performCommand("leave");
        }
        States.setState(States.TERMINADO);
        Bukkit.getScheduler().cancelTask(Main.Time);
        Bukkit.getScheduler().cancelTask(Main.Minecart);
        Main.ServerStop();
      }
    }
  }
}
