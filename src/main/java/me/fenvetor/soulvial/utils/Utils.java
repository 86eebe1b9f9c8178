/*
 * Small helpers shared by the listeners: colour-code translation and taking one item from the main
 * hand.
 */
package me.fenvetor.soulvial.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Utils {

	/**
	 * Turns & codes into section-sign colour codes.
	 */
	public static String color(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public static void consumeItem(Player p) {
		// Works on a copy of the main-hand stack, reduced by one and written back to the hand.
		ItemStack i = new ItemStack(p.getInventory().getItemInMainHand());
		i.setAmount(i.getAmount() - 1);
		p.getInventory().setItemInHand(i);
	}
	
}
