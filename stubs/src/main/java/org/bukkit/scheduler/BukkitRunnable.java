package org.bukkit.scheduler;

/** Stand-in for Bukkit's BukkitRunnable: a task that the scheduler runs. */
public abstract class BukkitRunnable implements Runnable {
}
