package org.bukkit.block;

/** Stand-in for Bukkit's Sign: the four lines of a sign block. */
public class Sign implements BlockState {
	private final Block block;

	Sign(Block block) {
		this.block = block;
	}

	public String getLine(int index) {
		return block.lines[index];
	}

	public void setLine(int index, String line) {
		block.lines[index] = line;
	}
}
