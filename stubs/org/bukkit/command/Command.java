// Stand-in for the Bukkit server API: only what HangMan calls.
package org.bukkit.command;

public abstract class Command {
}
