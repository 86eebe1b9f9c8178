/*
 * Lets players capture mobs, or players if enabled, by right-clicking them with a named empty
 * vial, and release them by right-clicking a block with the matching filled vial. Capture turns
 * the mob into its type name, or the player's name, written into a filled vial; release reads that
 * name back from the display name. Captured players are tracked by UUID in an in-memory list that
 * blocks their movement and block breaking until a vial holding their name is used.
 */
package me.fenvetor.soulvial.listeners;

import java.util.ArrayList;
import java.util.UUID;

import me.fenvetor.soulvial.InteractiveMain;
import me.fenvetor.soulvial.ItemHandler;
import me.fenvetor.soulvial.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AnimalInteractListener implements Listener {

	private String captMsg;
	private String releasedMsg;
	private Sound mobCatch;
	private Sound mobRelease;
	private Particle catchParticle;
	private Particle releaseParticle;
	private ItemHandler handler;
	private boolean capturePlayers;
	/**
	 * Holds at most one entry per player, because capture checks before adding and release removes
	 * a single entry.
	 */
	private ArrayList<UUID> playersCaptured;
	
	public AnimalInteractListener(InteractiveMain main, ItemHandler handler) {
		this.handler = handler;
		captMsg = Utils.color(main.getConfig().getString("player-captured"));
		releasedMsg = Utils.color(main.getConfig().getString("player-released"));
		playersCaptured = new ArrayList<>();
		capturePlayers = main.getConfig().getBoolean("capture-players");
		mobCatch = Sound.valueOf(main.getConfig().getString("capture-sound"));
		mobRelease = Sound.valueOf(main.getConfig().getString("release-sound"));
		catchParticle = Particle.valueOf(main.getConfig().getString("capture-particle"));
		releaseParticle = Particle.valueOf(main.getConfig().getString("release-particle"));
	}
	
	/**
	 * Cancelling every move keeps a captured player fixed in place until release removes them from
	 * the list.
	 */
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		if(playersCaptured.contains(e.getPlayer().getUniqueId()))
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if(playersCaptured.contains(e.getPlayer().getUniqueId()))
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onMobCatch(PlayerInteractAtEntityEvent e) {
		Entity ent = e.getRightClicked();
		Player p = e.getPlayer();
		
		if(p.getInventory().getItemInMainHand() == null)
			return;
		
		// The interact event fires for each hand, so skipping the off hand runs a capture once per
		// click.
		if(e.getHand() == EquipmentSlot.OFF_HAND)
			return;
		
		// isSimilar ignores stack size, so a whole stack of empty vials matches.
		if(p.getInventory().getItemInMainHand().isSimilar(handler.getEmptyVial()) && p.hasPermission("soulvial.capture")) {
			if(p.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()) {
				// A type name such as PIG is what spawnFromVial later matches against EntityType
				// names.
				String entityName = ent.getType().toString();
				
				if(ent instanceof Player) {
					if(!capturePlayers)
						return;
					Player target = (Player) ent;
					if(!this.playersCaptured.contains(target.getUniqueId()))
						this.playersCaptured.add(target.getUniqueId());
					// 999999 ticks at amplifier 50 lasts until release removes both effects.
					target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999, 50));
					target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 999999, 50));
					target.sendMessage(captMsg);
					entityName = target.getName();
				} else
					ent.remove();
				p.getWorld().playSound(p.getLocation(), mobCatch, 1, 1);
				p.getWorld().spawnParticle(catchParticle, ent.getLocation().add(0, 0.5, 0), 55);
				// The vial is taken before the filled one is added; addItem returns what did not
				// fit, which is dropped at the player's feet.
				Utils.consumeItem(p);
				for(ItemStack left : p.getInventory().addItem(handler.createVialItem(entityName)).values())
					p.getWorld().dropItem(p.getLocation(), left);
			}
		}
	}
	
	@EventHandler
	public void onMobRelease(PlayerInteractEvent e) {
		ItemStack item = e.getItem();
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		
		if(item == null)
			return;
		
		if(e.getHand() == EquipmentSlot.OFF_HAND)
			return;
		
		if(!item.getItemMeta().hasDisplayName())
			return;
		
		// Only the material is checked here; the full item match follows once the name is
		// extracted.
		if(e.getItem().getType() == handler.getFilledVial().getType() && e.getPlayer().hasPermission("soulvial.release")) {
			String displayName = ChatColor.stripColor(item.getItemMeta().getDisplayName());
			// cut the fixed name prefix and the trailing character to get the stored mob name
			if(displayName.length() < 12)
				return;
			// A stripped name of length 20 gives the eight characters at indexes 11 to 18; length
			// 12 gives an empty name, which matches no vial.
			String mob = displayName.substring(11, displayName.length() - 1);
			// Rebuilding the vial from the extracted name and comparing with isSimilar requires
			// name, lore and material all to match.
			if(!item.isSimilar(handler.createVialItem(mob)))
				return;
			spawnFromVial(e.getPlayer(), mob);
		}
	}
	
	private void spawnFromVial(Player p, String mob) {
		// With a null set only air counts as transparent; the target is the centre of the block
		// above the one looked at, up to 5 blocks away.
		Location target = p.getTargetBlock(null, 5).getLocation().add(0.5, 1, 0.5);
		Utils.consumeItem(p);
		
		// Only an exact type name spawns anything; a player name matches no type, so nothing is
		// spawned for it.
		for(EntityType type : EntityType.values()) {
			if(type.name().equals(mob)) {
				p.getWorld().spawnEntity(target, type);
				break;
			}
		}
		// Releases the captured online player whose name the vial holds.
		for(Player player : Bukkit.getOnlinePlayers()) {
			// Needs both a name match and a capture entry, so a vial naming a free player
			// teleports no one.
			if(player.getName().equals(mob) && this.playersCaptured.contains(player.getUniqueId())) {
				this.playersCaptured.remove(player.getUniqueId());
				player.teleport(target);
				player.removePotionEffect(PotionEffectType.BLINDNESS);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.sendMessage(releasedMsg);
				break;
			}
		}
		p.getWorld().playSound(p.getLocation(), mobRelease, 1, 1);
		// add changes target itself, which is why the particles are drawn half a block above the
		// spawn point.
		p.getWorld().spawnParticle(releaseParticle, target.add(0, 0.5, 0), 55);
	}
	
}
