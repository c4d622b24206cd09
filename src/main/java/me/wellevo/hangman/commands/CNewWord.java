/*
 * Handles /hangman new: it starts a game with the first argument as the word after checking that
 * no game is running and that the word fits the length limit. It then tells the creator and
 * announces the game to every online player, whatever their message setting.
 */
package me.wellevo.hangman.commands;

import me.wellevo.hangman.GameEngine;
import me.wellevo.hangman.exit.ExitCodes;
import me.wellevo.hangman.managers.UtilityCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CNewWord extends UtilityCommand {

	public CNewWord() {
		super("hangman.command.new", "new <word> - Starts new game");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCommand(Player player, String[] args) {
		if (args.length < 1) {
			player.sendMessage(getFormattedUsage());
			return;
		}
		if (!GameEngine.isGameEnabled()) {
			String newWord = args[0];
			// Rejected here, before newGame, because newGame does not check length itself.
			if (GameEngine.isOverMaxCount(newWord) == ExitCodes.overLength) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&cWord is over maximum length ("
								+ GameEngine.maxLetterCount + " letters)"));
				return;
			}
			// The check above means newGame starts the game here and records the creator, who then
			// cannot guess.
			GameEngine.newGame(newWord, player.getName());
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&aCreated new game!"));
			for (Player players : Bukkit.getOnlinePlayers()) {
				players.sendMessage(ChatColor
						.translateAlternateColorCodes(
								'&',
								"&6A new hangman game has been started! Use &a/hangman guess <letter> &6to guess a letter!"));
			}
		} else {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cCannot create new game, because a game is already in progress!"));
		}
	}

}
