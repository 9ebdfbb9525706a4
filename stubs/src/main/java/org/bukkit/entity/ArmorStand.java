package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for Bukkit's ArmorStand: an entity with the flags that holograms set. */
public class ArmorStand extends Entity {
	/**
	 * Only stored for toString here; in Bukkit these flags change the entity itself.
	 */
	private boolean visible = true;
	private boolean small;
	private boolean gravity = true;

	public ArmorStand(Location location) {
		super(EntityType.ARMOR_STAND, location);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSmall(boolean small) {
		this.small = small;
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public String toString() {
		return super.toString() + " visible=" + visible + " small=" + small + " gravity=" + gravity;
	}
}
