// Stand-in for the Bukkit server API: only what HangMan calls.
package org.bukkit.plugin;

public interface Plugin {
}
