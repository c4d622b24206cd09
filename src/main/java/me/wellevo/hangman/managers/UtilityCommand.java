/*
 * Base for /hangman subcommands: CommandManager checks permission before calling onCommand, and
 * lists getFormattedUsage when no subcommand matches.
 */
package me.wellevo.hangman.managers;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public abstract class UtilityCommand {

	public String permission;
	public String usage;

	public UtilityCommand(String permission, String usage) {
		this.permission = permission;
		this.usage = usage;
	}

	public String getFormattedUsage() {
		return ChatColor.translateAlternateColorCodes('&', "&6/hangman " + usage);
	}

	public abstract void onCommand(Player player, String[] args);

}
