// Stand-in for the Bukkit server API: only what HangMan calls.
package org.bukkit;

public enum ChatColor {
	;

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return textToTranslate.replaceAll(altColorChar + "([0-9A-FK-ORa-fk-or])", "\u00a7$1");
	}
}
