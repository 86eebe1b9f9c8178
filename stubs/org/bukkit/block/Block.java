// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.entity.EntityType;

public class Block {

	private final Material type;
	EntityType spawnedType = EntityType.PIG;

	public Block(Material type) {
		this.type = type;
	}

	public Location getLocation() {
		// Every block reports (0, 64, 0), whatever block it is.
		return new Location(0, 64, 0);
	}

	public BlockState getState() {
		return type == Material.SPAWNER ? new CreatureSpawner(this) : new BlockState();
	}
}
