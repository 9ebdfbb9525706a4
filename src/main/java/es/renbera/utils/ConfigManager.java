package es.renbera.utils;

import es.renbera.Main;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plugin's YAML files in its data folder, each kept loaded under its file name.
 */
public class ConfigManager {
	
	private static HashMap<String, FileConfiguration> configs = new HashMap<String, FileConfiguration>();
	
	private static File file(String name) {
		return new File(Main.plugin.getDataFolder(), name);
	}
	
	// A file not yet on disk gets the jar's default; otherwise the loaded values are written to it.
	public static void save(String name) {
		if (!file(name).exists()) {
			Main.plugin.saveResource(name, false);
		} else if (configs.containsKey(name)) {
			try {
				configs.get(name).save(file(name));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void load(String name) {
		configs.put(name, YamlConfiguration.loadConfiguration(file(name)));
	}
	
	public static FileConfiguration get(String name) {
		return configs.get(name);
	}
	
	// The value is kept in memory until save is called.
	public static void set(String name, String path, Object value) {
		configs.get(name).set(path, value);
	}
	
	public static void reload(String name) {
		load(name);
	}
	
}
