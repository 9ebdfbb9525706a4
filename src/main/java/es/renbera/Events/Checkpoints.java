/*
 * Tracks each player's progress over three kinds of checkpoint plate during a match. An iron
 * pressure plate is told apart by the block under it: iron, gold or emerald marks checkpoint one,
 * two or three. The m lists record who has already been sent each checkpoint's message, so each
 * message reaches a player once. The c lists hold, within this handler, only the highest
 * checkpoint a player has reached, kept in public static fields for other code to read.
 */
package es.renbera.Events;

import es.renbera.Main;
import es.renbera.States.States;
import es.renbera.utils.ConfigManager;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Checkpoints implements Listener
{
  public static Main plugin;
  public Checkpoints(Main instance)
  {
    plugin = instance;
  }
  public static ArrayList<Player> c1 = new ArrayList<>();
  public static ArrayList<Player> c2 = new ArrayList<>();
  public static ArrayList<Player> c3 = new ArrayList<>();
  public static ArrayList<Player> m1 = new ArrayList<>();
  public static ArrayList<Player> m2 = new ArrayList<>();
  public static ArrayList<Player> m3 = new ArrayList<>();
  @EventHandler
  public void onInteractCheckpointPlates(PlayerInteractEvent e)
  {
    Player p = e.getPlayer();
    // The press is cancelled even outside JUGANDO, so these plates never act as normal pressure
    // plates; progress is only recorded while playing.
    if((e.getAction() == Action.PHYSICAL) && (e.getClickedBlock().getType() == Material.IRON_PLATE) && (e.getClickedBlock().getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.IRON_BLOCK))
    {
      e.setCancelled(true);
      if(States.isState(States.JUGANDO))
      {
        if(!m1.contains(p))
        {
          m1.add(p);
          p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.AchievedCheckpoint1").replaceAll("&", "§"));
        }
        if(!c1.contains(p))
        {
          c1.add(p);
        }
        // A player who already holds checkpoint two or three is taken back out of c1, so stepping
        // on an earlier plate never lowers their standing.
        if(c2.contains(p))
        {
          c1.remove(p);
        }
        if(c3.contains(p))
        {
          c1.remove(p);
        }
      }
    }
    if((e.getAction() == Action.PHYSICAL) && (e.getClickedBlock().getType() == Material.IRON_PLATE) && (e.getClickedBlock().getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.GOLD_BLOCK))
    {
      e.setCancelled(true);
      if(States.isState(States.JUGANDO))
      {
        if(!m2.contains(p))
        {
          m2.add(p);
          p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.AchievedCheckpoint2").replaceAll("&", "§"));
        }
        if(!c2.contains(p))
        {
          c2.add(p);
        }
        if(c1.contains(p))
        {
          c1.remove(p);
        }
        // For example, a player in c3 who steps on a gold plate is added to c2 above and removed
        // again here, so they stay only in c3.
        if(c3.contains(p))
        {
          c2.remove(p);
        }
      }
    }
    if((e.getAction() == Action.PHYSICAL) && (e.getClickedBlock().getType() == Material.IRON_PLATE) && (e.getClickedBlock().getLocation().getBlock().getRelative(BlockFace.DOWN).getType() == Material.EMERALD_BLOCK))
    {
      e.setCancelled(true);
      if(States.isState(States.JUGANDO))
      {
        if(!m3.contains(p))
        {
          m3.add(p);
          p.sendMessage(ConfigManager.get("Messages.yml").getString("Messages.AchievedCheckpoint3").replaceAll("&", "§"));
        }
        if(!c3.contains(p))
        {
          c3.add(p);
        }
        if(c1.contains(p))
        {
          c1.remove(p);
        }
        if(c2.contains(p))
        {
          c2.remove(p);
        }
      }
    }
  }
}
