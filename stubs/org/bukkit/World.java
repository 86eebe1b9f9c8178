// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

	public final List<Entity> entities = new ArrayList<>();

	public void spawnEntity(Location location, EntityType type) {
		entities.add(new Entity(type, this, location));
		System.out.println(type + " spawned at " + location);
	}

	/**
	 * Only prints; unlike Bukkit, no item entity is created or returned.
	 */
	public void dropItem(Location location, ItemStack item) {
		System.out.println(item + " dropped at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location);
	}

	public void spawnParticle(Particle particle, Location location, int count) {
		System.out.println(count + " " + particle + " particles at " + location);
	}
}
