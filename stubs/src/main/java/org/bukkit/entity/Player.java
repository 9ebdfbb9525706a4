/*
 * Keeps state in plain fields: setHealth takes any value here, where Bukkit rejects health below
 * zero or above the maximum.
 */
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

/**
 * Stand-in for Bukkit's Player: an online player. Messages and sounds for it, and the plugin messages
 * it carries, are printed on the console's output; an op has every permission.
 */
public class Player extends Entity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private boolean op;
	private int level;
	private int foodLevel = 20;
	private double health = 20;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Empty here; on a server this resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	/** Sends on a registered outgoing channel; a BungeeCord Connect is printed with its target server. */
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Channel not registered: " + channel);
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			// Skips the first string and prints the second; a server sends the bytes unread.
			in.readUTF();
			Bukkit.getServer().out.println("[" + channel + "] " + name + " -> " + in.readUTF());
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public String toString() {
		return name + " " + getLocation() + " level=" + level + " health=" + health + " " + gameMode + " " + inventory
				+ " effects=" + effects;
	}
}
