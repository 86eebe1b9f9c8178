/*
 * Changes a creature spawner's type when a player left-clicks it with enough filled vials of one
 * mob. The vial stack is validated like a release, and the click is cancelled so the spawner is
 * not broken.
 */
package me.fenvetor.soulvial.listeners;

import me.fenvetor.soulvial.InteractiveMain;
import me.fenvetor.soulvial.ItemHandler;
import me.fenvetor.soulvial.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SpawnerInteract implements Listener {

	private ItemHandler handler;
	private InteractiveMain main;
	
	public SpawnerInteract(InteractiveMain main, ItemHandler handler) {
		this.main = main;
		this.handler = handler;
	}
	
	@EventHandler
	public void onSpawnerClick(PlayerInteractEvent e) {
		ItemStack item = e.getItem();
		if(item == null || !item.getItemMeta().hasDisplayName())
			return;
		
		if(e.getAction() != Action.LEFT_CLICK_BLOCK)
			return;
		
		// Checking the material first skips the name parsing for other named items.
		if(item.getType() == handler.getFilledVial().getType() && e.getPlayer().hasPermission("soulvial.spawner.upgrade")) {
			if(!(e.getClickedBlock().getState() instanceof CreatureSpawner))
				return;
			
			String displayName = ChatColor.stripColor(item.getItemMeta().getDisplayName());
			// cut the fixed name prefix and the trailing character to get the stored mob name
			if(displayName.length() < 12)
				return;
			String mob = displayName.substring(11, displayName.length() - 1);
			// Confirms the stack is a real vial for that mob, not just a renamed item of the same
			// material.
			if(!item.isSimilar(handler.createVialItem(mob)))
				return;
			CreatureSpawner spawner = (CreatureSpawner) e.getClickedBlock().getState();
			// Cancelled for every valid vial hit, even when too few vials are held.
			e.setCancelled(true);
			
			// The whole held stack counts; with 5 required and 7 held, 2 remain after the change.
			if(item.getAmount() >= main.getConfig().getInt("required-vials")) {
				for(EntityType type : EntityType.values()) {
					if(type.name().equals(mob)) {
						// Re-setting the same type sends a message and uses no vials.
						if(spawner.getSpawnedType() != type) {
							spawner.setSpawnedType(type);
							spawner.update();
							item.setAmount(item.getAmount() - main.getConfig().getInt("required-vials"));
							e.getPlayer().sendMessage(Utils.color(main.getConfig().getString("spawner-changed").replaceAll("%mob%", mob)));
						}
						else
							e.getPlayer().sendMessage(Utils.color(main.getConfig().getString("same-spawner").replaceAll("%mob%", mob)));
						// A name matching no EntityType, such as a player's, leaves the loop with
						// no message.
						return;
					}
				}
			}
			else {
				// With 5 required and 3 held the message reports 2.
				String amountNeeded = String.valueOf(main.getConfig().getInt("required-vials") - item.getAmount());
				e.getPlayer().sendMessage(Utils.color(main.getConfig().getString("not-enough-vials").replaceAll("%amount%", amountNeeded)));
			}
			
		}
		
	}
	
}
