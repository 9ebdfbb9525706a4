package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffectType: the effects the plugin gives. */
public enum PotionEffectType {
	JUMP
}
