/*
 * Handles /hangman guess by passing the first argument to GameEngine.guess and reporting the
 * result. Mistakes go only to the guesser, while progress, wins and losses go to every online
 * player whose PlayerConfig messages are on. A win or running out of guesses resets the game.
 */
package me.wellevo.hangman.commands;

import me.wellevo.hangman.GameEngine;
import me.wellevo.hangman.exit.ExitCodes;
import me.wellevo.hangman.managers.UtilityCommand;
import me.wellevo.hangman.util.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CGuessLetter extends UtilityCommand {

	public CGuessLetter() {
		super("hangman.command.guess", "guess <letter>");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCommand(Player player, String[] args) {
		if (args.length < 1) {
			player.sendMessage(getFormattedUsage());
			return;
		}
		String guess = args[0];
		// Only args[0] is used and extra arguments are ignored; guess is echoed in the case the
		// player typed.
		switch (GameEngine.guess(guess, player.getName())) {
		case gameNotEnabled:
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cCould not guess, becuase there is no game in progress!"));
			break;
		case letterUsed:
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cThat letter is already used!"));
			break;
		case notLetter:
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cCould not guess, because that is not a letter!"));
			break;
		case gameOver:
			// Once the word is complete, the masked form equals the whole word, so
			// getFormattedWord works here; it must be read before resetGame clears currentWord.
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (PlayerConfig.hasMessages(players)) {
					players.sendMessage(ChatColor.translateAlternateColorCodes(
							'&',
							"&a" + player.getName()
									+ " &6has guessed the letter " + guess
									+ " successfully! Word was: "
									+ GameEngine.getFormattedWord()
									+ " Game Over!"));
				}
			}
			GameEngine.resetGame();
			break;
		case usedAllGuesses:
			// The word is shown unmasked because the game is lost; resetGame comes after this so
			// currentWord is still set.
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (PlayerConfig.hasMessages(players)) {
					players.sendMessage(ChatColor.translateAlternateColorCodes(
							'&',
							"&a"
									+ player.getName()
									+ " &6has guessed the letter "
									+ guess
									+ " incorrectly with the last guess! Word was: "
									+ GameEngine.currentWord + " Game Over!"));
				}
			}
			GameEngine.resetGame();
			break;
		case letterNotInWord:
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (PlayerConfig.hasMessages(players)) {
					// guess has already decremented guessesLeft, so this count includes the miss
					// just made.
					players.sendMessage(ChatColor.translateAlternateColorCodes(
							'&',
							"&a" + player.getName() + " &6has guessed the letter " + guess + ", but is not in the word! Word is currently: " + GameEngine.getFormattedWord() + ", " + GameEngine.guessesLeft + " guesses are left"));
				}
			}
			break;
		case gameCreatorGuessed:
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cCould not guess, because you created the game!"));
			break;
		case OK:
			for (Player players : Bukkit.getOnlinePlayers()) {
				if (PlayerConfig.hasMessages(players)) {
					players.sendMessage(ChatColor.translateAlternateColorCodes(
							'&',
							"&a" + player.getName() + " &6has guessed the letter " + guess + " successfully! Word is currently: " + GameEngine.getFormattedWord() + ", " + GameEngine.guessesLeft + " guesses are left"));
				}
			}
			break;
		// Every code guess returns has a case above, so this branch sends nothing.
		default:
			break;
		}
	}

}
