// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {

	private final Block block;
	private EntityType spawnedType;

	CreatureSpawner(Block block) {
		this.block = block;
		spawnedType = block.spawnedType;
	}

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		spawnedType = type;
	}

	/**
	 * Returns nothing here, unlike Bukkit's boolean update().
	 */
	public void update() {
		block.spawnedType = spawnedType;
		System.out.println("spawner now spawns " + spawnedType);
	}
}
