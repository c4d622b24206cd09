/*
 * Handles /hangman toggle: it flips the player's PlayerConfig message setting, then reports the
 * new value as true or false.
 */
package me.wellevo.hangman.commands;

import me.wellevo.hangman.managers.UtilityCommand;
import me.wellevo.hangman.util.PlayerConfig;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CToggleMessages extends UtilityCommand {

	public CToggleMessages() {
		super("hangman.command.toggle", "toggle - Toggle messages");
	}

	@Override
	public void onCommand(Player player, String[] args) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&',
				"&6Toggling messages."));
		PlayerConfig.toggleMessages(player);
		// Read after toggleMessages, so it shows the setting now in effect; true means the player
		// gets the guess broadcasts.
		player.sendMessage(ChatColor.translateAlternateColorCodes('&',
				"&6Messages are currently: &a" + PlayerConfig.hasMessages(player)));
	}

}
