// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.*;

public class Player extends Entity {

	private final String name;
	private final UUID id = UUID.randomUUID();
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	public final Set<PotionEffectType> effects = new TreeSet<>();
	public Block target;

	public Player(String name, Set<String> permissions, World world) {
		super(EntityType.PLAYER, world, new Location(0, 64, 0));
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Only the names given at join count, with no operator or default permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/**
	 * Ignores both arguments and returns whatever block the server last stored.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return target;
	}

	public void teleport(Location location) {
		this.location = location.clone();
		System.out.println(name + " teleported to " + location);
	}
}
