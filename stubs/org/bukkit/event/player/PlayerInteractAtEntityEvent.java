// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractAtEntityEvent extends Event {

	private final Entity rightClicked;
	private final EquipmentSlot hand;

	/**
	 * Takes no clicked position, unlike Bukkit's constructor.
	 */
	public PlayerInteractAtEntityEvent(Player player, Entity rightClicked, EquipmentSlot hand) {
		super(player);
		this.rightClicked = rightClicked;
		this.hand = hand;
	}

	public Entity getRightClicked() {
		return rightClicked;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
