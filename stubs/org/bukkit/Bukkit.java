// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {

	static Server server;

	/**
	 * Returns nothing here; Bukkit's addRecipe returns a boolean.
	 */
	public static void addRecipe(ShapedRecipe recipe) {
		server.recipes.add(recipe);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
