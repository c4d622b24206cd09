package me.wellevo.hangman.util;

import java.io.File;
import java.io.IOException;

import me.wellevo.hangman.HangMan;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Each player's messages setting, on by default, kept in players.yml so that it outlasts a
 * restart.
 */
public class PlayerConfig {

	private static File getFile() {
		return new File(HangMan.config.plugin.getDataFolder(), "players.yml");
	}

	private static void setMessages(Player player, boolean messages) {
		File file = getFile();
		YamlConfiguration players = YamlConfiguration.loadConfiguration(file);
		players.set(player.getName() + ".messages", messages);
		try {
			players.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void addPlayer(Player player) {
		if (!YamlConfiguration.loadConfiguration(getFile()).contains(player.getName())) {
			setMessages(player, true);
		}
	}

	public static boolean hasMessages(Player player) {
		return YamlConfiguration.loadConfiguration(getFile()).getBoolean(player.getName() + ".messages", true);
	}

	public static void toggleMessages(Player player) {
		setMessages(player, !hasMessages(player));
	}

}
