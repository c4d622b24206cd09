/*
 * Handles /hangman stop: if a game is running, it resets it, confirms to the sender and tells
 * every online player who stopped it; otherwise only the sender is told.
 */
package me.wellevo.hangman.commands;

import me.wellevo.hangman.GameEngine;
import me.wellevo.hangman.managers.UtilityCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CStopGame extends UtilityCommand {

	public CStopGame() {
		super("hangman.command.stop", "stop - Stops current game");
	}

	@Override
	public void onCommand(Player player, String[] args) {
		if (GameEngine.isGameEnabled()) {
			// The creator is not checked, so any player who reaches this command can end the game.
			GameEngine.resetGame();
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cStopped game."));
			for (Player players : Bukkit.getOnlinePlayers()) {
				players.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&a" + player.getName()
								+ " &chas stopped the current game."));
			}
		} else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cNo game in progress..."));
			return;
		}
	}
}
