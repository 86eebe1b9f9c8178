// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];
	public int held;

	public ItemStack getItem(int slot) {
		ItemStack item = slots[slot];
		return item == null || item.getAmount() < 1 ? null : item;
	}

	public ItemStack getItemInMainHand() {
		return getItem(held);
	}

	public void setItemInHand(ItemStack item) {
		slots[held] = item;
	}

	/**
	 * Merges the whole amount into one similar stack with no stack-size limit, unlike Bukkit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack item) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		int free = -1;
		for(int i = slots.length - 1; i >= 0; i--)
			if(getItem(i) == null)
				free = i;
			else if(slots[i].isSimilar(item)) {
				slots[i].setAmount(slots[i].getAmount() + item.getAmount());
				return left;
			}
		if(free < 0)
			left.put(0, item);
		else
			slots[free] = new ItemStack(item);
		return left;
	}
}
