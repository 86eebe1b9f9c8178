// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, uppercase codes such as &A are left unconverted.
		return text.replaceAll(altColorChar + "([0-9a-fk-or])", "\u00a7$1");
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("\u00a7[0-9a-fk-or]", "");
	}
}
