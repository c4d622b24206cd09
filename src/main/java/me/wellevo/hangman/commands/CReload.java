/*
 * Handles /hangman reload by reloading the config and then resetting the game.
 */
package me.wellevo.hangman.commands;

import me.wellevo.hangman.GameEngine;
import me.wellevo.hangman.HangMan;
import me.wellevo.hangman.managers.UtilityCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CReload extends UtilityCommand {

	public CReload() {
		super("hangman.command.reload", "reload - reloads config");
	}

	@Override
	public void onCommand(Player player, String[] args) {
		HangMan.config.reload();
		// Runs after the reload so resetGame picks up the new word-length limit and guess count; a
		// running game ends without any broadcast.
		GameEngine.resetGame();
		player.sendMessage(ChatColor.translateAlternateColorCodes('&',
				"&cReloaded Config."));
	}

}
