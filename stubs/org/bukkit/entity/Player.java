// Stand-in for the Bukkit server API: only what HangMan calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
