// Stand-in for the Bukkit server API: only what HangMan calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static StandInServer server;

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players.values();
	}
}
