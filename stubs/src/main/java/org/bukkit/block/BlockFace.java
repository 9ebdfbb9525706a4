package org.bukkit.block;

/** Stand-in for Bukkit's BlockFace: the faces the plugin looks through. */
public enum BlockFace {
	DOWN(0, -1, 0);

	final int modX;
	final int modY;
	final int modZ;

	BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}
}
