package org.bukkit.block;

/** Stand-in for Bukkit's BlockState: what a block holds beside its material. */
public interface BlockState {
}
