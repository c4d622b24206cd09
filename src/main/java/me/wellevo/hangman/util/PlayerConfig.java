/*
 * Every call rereads players.yml and saves it back whole, so nothing is held in memory between
 * calls; entries are keyed by player name.
 */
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
		// HangMan.config must be set before any method here runs.
		return new File(HangMan.config.plugin.getDataFolder(), "players.yml");
	}

	private static void save(YamlConfiguration players) {
		try {
			players.save(getFile());
		} catch (IOException e) {
			// A failed write is only printed, so that change is lost while the caller carries on.
			e.printStackTrace();
		}
	}

	public static void addPlayer(Player player) {
		YamlConfiguration players = YamlConfiguration.loadConfiguration(getFile());
		// A player who already has an entry keeps their setting on rejoin.
		if (!players.contains(player.getName())) {
			players.set(player.getName() + ".messages", true);
			save(players);
		}
	}

	public static boolean hasMessages(Player player) {
		return YamlConfiguration.loadConfiguration(getFile()).getBoolean(player.getName() + ".messages", true);
	}

	public static void toggleMessages(Player player) {
		YamlConfiguration players = YamlConfiguration.loadConfiguration(getFile());
		// A missing or non-boolean entry reads as true, so the first toggle stores false.
		players.set(player.getName() + ".messages", !players.getBoolean(player.getName() + ".messages", true));
		save(players);
	}

}
