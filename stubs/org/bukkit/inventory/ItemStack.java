// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.*;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(ItemStack stack) {
		type = stack.type;
		amount = stack.amount;
		meta = stack.getItemMeta();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
	}

	/**
	 * Compares only type, display name and lore, where Bukkit compares the whole item meta; a null
	 * argument throws here.
	 */
	public boolean isSimilar(ItemStack stack) {
		return type == stack.type && Objects.equals(meta.getDisplayName(), stack.meta.getDisplayName())
				&& Objects.equals(meta.getLore(), stack.meta.getLore());
	}

	@Override
	public String toString() {
		return type + " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\" x" + amount;
	}
}
