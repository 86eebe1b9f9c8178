// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
	ENTITY_ENDERMAN_TELEPORT, ENTITY_CHICKEN_EGG
}
