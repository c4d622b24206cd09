/*
 * The plug-in registers subcommands by name through addCommand. Each player's /hangman call is
 * then looked up by its first argument, checked against that subcommand's permission and run with
 * the rest of the arguments.
 */
package me.wellevo.hangman.managers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of /hangman: hands the subcommand named by the first argument the arguments after it.
 */
public class CommandManager implements CommandExecutor {

	/**
	 * Insertion order is kept, so the usage list follows the order of addCommand calls; adding a
	 * name twice replaces the earlier command.
	 */
	private static Map<String, UtilityCommand> commands = new LinkedHashMap<String, UtilityCommand>();

	public static void addCommand(String name, UtilityCommand command) {
		commands.put(name, command);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cOnly players can use this command!"));
			// Every branch returns true, so Bukkit never prints its own usage text from
			// plugin.yml.
			return true;
		}
		Player player = (Player) sender;
		// No arguments, or an unknown first word, gives null and so the full usage list.
		UtilityCommand command = args.length < 1 ? null : commands.get(args[0]);
		if (command == null) {
			for (UtilityCommand c : commands.values()) {
				player.sendMessage(c.getFormattedUsage());
			}
			return true;
		}
		if (!player.hasPermission(command.permission)) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cYou do not have permission to use this command!"));
			return true;
		}
		// Drops the subcommand name, so "/hangman guess" alone passes an empty array.
		command.onCommand(player, Arrays.copyOfRange(args, 1, args.length));
		return true;
	}

}
