// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, GLASS, SOUL_SAND, GLASS_BOTTLE, DRAGON_BREATH, STONE, SPAWNER;

	public static Material getMaterial(String name) {
		// Throws on unknown names, where Bukkit returns null.
		return valueOf(name);
	}
}
