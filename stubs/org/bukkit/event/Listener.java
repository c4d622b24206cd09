// Stand-in for the Bukkit server API: only what HangMan calls.
package org.bukkit.event;

public interface Listener {
}
