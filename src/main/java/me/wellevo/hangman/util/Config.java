package me.wellevo.hangman.util;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * config.yml in the plug-in's data folder.
 */
public class Config {

	public JavaPlugin plugin;
	private YamlConfiguration config;

	public Config(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	// Writes the default config.yml only when none is there, so an edited one is kept.
	public void loadDefaultConfigFile() {
		plugin.saveDefaultConfig();
		reload();
	}

	public int getConfigInt(String path) {
		// Gives 0 for a missing or non-numeric value; reload must have run first.
		return config.getInt(path);
	}

	public void reload() {
		// Reads the file again, so edits made while running take effect.
		config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
	}

}
