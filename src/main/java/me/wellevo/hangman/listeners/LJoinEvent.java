/*
 * Makes sure each joining player has a players.yml entry, with messages on, through
 * PlayerConfig.addPlayer.
 */
package me.wellevo.hangman.listeners;

import me.wellevo.hangman.util.PlayerConfig;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LJoinEvent implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		PlayerConfig.addPlayer(event.getPlayer());
	}

}
