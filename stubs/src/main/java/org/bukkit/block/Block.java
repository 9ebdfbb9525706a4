package org.bukkit.block;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in for Bukkit's Block: one place in a world, its material and, for a sign, its four lines. */
public class Block {
	final String[] lines = {"", "", "", ""};
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		Arrays.fill(lines, "");
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.modX, y + face.modY, z + face.modZ);
	}

	/**
	 * Its Sign writes lines straight into the block, whereas Bukkit's states are copies written
	 * back by update().
	 */
	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(this) : new BlockState() {
		};
	}

	@Override
	public String toString() {
		return type + (type == Material.SIGN_POST ? " " + String.join("|", lines) : "");
	}
}
