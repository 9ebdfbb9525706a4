package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Vehicle;

/** Stand-in for Bukkit's World: its blocks, AIR until set, and its entities other than players. */
public class World {
	public final List<Entity> entities = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
	}

	/**
	 * Types other than armor stands and minecarts give a plain Entity, whereas Bukkit returns the
	 * matching subtype.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.ARMOR_STAND ? new ArmorStand(location)
				: type == EntityType.MINECART ? new Vehicle(type, location) : new Entity(type, location);
		entities.add(entity);
		return entity;
	}
}
