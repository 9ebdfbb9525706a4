package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for Bukkit's Entity: a type at a place in a world, with an optional custom name. */
public class Entity {
	private final EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always moves the entity and returns true, whereas Bukkit returns false when a teleport
	 * cannot happen.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void remove() {
		location.getWorld().entities.remove(this);
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean flag) {
		customNameVisible = flag;
	}

	@Override
	public String toString() {
		return type + " " + location + (customName == null ? "" : " \"" + customName + "\" nameVisible=" + customNameVisible);
	}
}
