package org.bukkit.potion;

/** Stand-in for Bukkit's PotionEffect: an effect of a type, for a number of ticks, at a strength. */
public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type.toString();
	}
}
