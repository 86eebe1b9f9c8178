// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	/**
	 * The copy shares the lore list instead of duplicating it.
	 */
	public ItemMeta copy() {
		ItemMeta meta = new ItemMeta();
		meta.displayName = displayName;
		meta.lore = lore;
		return meta;
	}
}
