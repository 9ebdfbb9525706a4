package org.bukkit.entity;

/** Stand-in for Bukkit's EntityType: the types the plugin spawns, removes or meets. */
public enum EntityType {
	ARMOR_STAND, MINECART, PLAYER, VILLAGER
}
