package org.bukkit.plugin;

import java.io.File;

/** Stand-in for Bukkit's Plugin: a loaded plugin with its data folder. */
public interface Plugin {
	File getDataFolder();

	void saveResource(String resourcePath, boolean replace);
}
