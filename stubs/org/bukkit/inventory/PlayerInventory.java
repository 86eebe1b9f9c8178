// Bukkit API stand-in.
package org.bukkit.inventory;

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

	public void addItem(ItemStack item) {
		int free = 0;
		for(int i = slots.length - 1; i >= 0; i--)
			if(getItem(i) == null)
				free = i;
			else if(slots[i].isSimilar(item)) {
				slots[i].setAmount(slots[i].getAmount() + item.getAmount());
				return;
			}
		slots[free] = new ItemStack(item);
	}
}
