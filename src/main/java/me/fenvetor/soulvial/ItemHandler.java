/*
 * Builds the empty and filled vial items from config and registers the crafting recipe for the
 * empty vial. Listeners compare held items against these stacks, and they rebuild a named filled
 * vial with createVialItem to check whether an item is a real vial holding a given mob or player
 * name.
 */
package me.fenvetor.soulvial;

import java.util.ArrayList;
import java.util.List;

import me.fenvetor.soulvial.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemHandler {

	/**
	 * Static, so the handler constructed last sets the plugin used by every instance.
	 */
	private static InteractiveMain main;
	private ItemStack emptyVial;
	private ItemStack filledVial;
	private List<String> cfgLore;
	private String filledVialName;
	
	public ItemHandler(InteractiveMain core) {
		main = core;
		filledVialName = main.getConfig().getString("filled-vial.name");
		cfgLore = main.getConfig().getStringList("filled-vial.lore");
		// An unknown material name makes getMaterial return null, so the config must name a valid
		// Material.
		filledVial = new ItemStack(Material.getMaterial(main.getConfig().getString("filled-vial.material")));
		emptyVial = new ItemStack(Material.getMaterial(main.getConfig().getString("empty-vial.material")));
	}
	
	/**
	 * Writes coloured config lore and the display name, with %name% replaced, onto the stack from
	 * getFilledVial; "PIG" yields the configured name with PIG inserted.
	 */
	public ItemStack createVialItem(String name) {
		ArrayList<String> lore = new ArrayList<>();
		ItemStack item = getFilledVial();
		ItemMeta meta = item.getItemMeta();
		
		for(String s : cfgLore)
			lore.add(Utils.color(s));
		
		meta.setLore(lore);
		meta.setDisplayName(Utils.color(filledVialName.replaceAll("%name%", name)));
		item.setItemMeta(meta);
		
		return item;
	}
	
	public ItemStack getEmptyVial() {
		return emptyVial;
	}
	
	public ItemStack getFilledVial() {
		return filledVial;
	}
	
	public void setRecipe() {
		// Finishes the empty vial's meta here rather than in the constructor, so it must run
		// before the vial is compared or crafted.
		List<String> cfg = main.getConfig().getStringList("empty-vial.lore");
		ArrayList<String> lore = new ArrayList<>();
		ItemMeta meta = emptyVial.getItemMeta();
		meta.setDisplayName(Utils.color(main.getConfig().getString("empty-vial.name")));
		
		for(String s : cfg)
			lore.add(Utils.color(s));
		
		meta.setLore(lore);
		emptyVial.setItemMeta(meta);
		
		// Built after the meta is set so crafted vials carry the configured name and lore.
		ShapedRecipe recipe = new ShapedRecipe(emptyVial);
		List<String> recipeList = main.getConfig().getStringList("recipe.ingredients");
		List<String> recipeShape = main.getConfig().getStringList("recipe.shape");
		// The shape list needs at least three rows, or get throws.
		recipe.shape(recipeShape.get(0), recipeShape.get(1), recipeShape.get(2));
		
		// each ingredient entry is "<key>=<MATERIAL>"
		for(int i=0; i < recipeList.size(); i++)
			recipe.setIngredient(recipeList.get(i).charAt(0), Material.getMaterial(recipeList.get(i).split("=")[1]));

		Bukkit.addRecipe(recipe);
	}
	
}
