/*
 * Plugin entry point: onEnable creates the shared command manager and config, registers the join
 * listener, loads the default config, points the /hangman command at the manager and registers the
 * five subcommands by name. Other classes read the static fields, so those fields are set only
 * once onEnable has run.
 */
package me.wellevo.hangman;

import me.wellevo.hangman.commands.CGuessLetter;
import me.wellevo.hangman.commands.CNewWord;
import me.wellevo.hangman.commands.CReload;
import me.wellevo.hangman.commands.CStopGame;
import me.wellevo.hangman.commands.CToggleMessages;
import me.wellevo.hangman.listeners.LJoinEvent;
import me.wellevo.hangman.managers.CommandManager;
import me.wellevo.hangman.util.Config;

import org.bukkit.plugin.java.JavaPlugin;

public class HangMan extends JavaPlugin {

	public static CommandManager manager;
	public static Config config;

	public void onEnable() {
		manager = new CommandManager();
		config = new Config(this);
		getServer().getPluginManager().registerEvents(new LJoinEvent(), this);
		config.loadDefaultConfigFile();
		getCommand("hangman").setExecutor(manager);
		CommandManager.addCommand("guess", new CGuessLetter());
		CommandManager.addCommand("new", new CNewWord());
		CommandManager.addCommand("stop", new CStopGame());
		CommandManager.addCommand("reload", new CReload());
		CommandManager.addCommand("toggle", new CToggleMessages());
	}

}
