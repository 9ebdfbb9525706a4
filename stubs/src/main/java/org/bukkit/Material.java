package org.bukkit;

/** Stand-in for Bukkit's Material: the materials the plugin and its default files name. */
public enum Material {
	AIR, BED, EMERALD_BLOCK, GOLD_BLOCK, IRON_BLOCK, IRON_PLATE, SIGN_POST;

	/** The material of that name, or null when there is none. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
