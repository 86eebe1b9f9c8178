// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {

	private final EntityType type;
	private final World world;
	protected Location location;

	public Entity(EntityType type, World world, Location location) {
		this.type = type;
		this.world = world;
		this.location = location.clone();
	}

	public EntityType getType() {
		return type;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Prints the removal, which Bukkit's remove does not.
	 */
	public void remove() {
		world.entities.remove(this);
		System.out.println(type + " removed");
	}
}
