// Bukkit API stand-in: the console server.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	final List<ShapedRecipe> recipes = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Block spawner = new Block(Material.SPAWNER);
	private final JavaPlugin plugin;

	public Server(File plugins) throws Exception {
		Bukkit.server = this;
		FileConfiguration description = new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(this, new File(plugins, description.getString("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Replaces a running game with one text command per line; an unknown first word does nothing.
	 */
	public void run(String line) throws Exception {
		String[] a = line.trim().split("\\s+");
		Player p = players.get(a.length > 1 ? a[1] : "");
		switch(a[0]) {
		case "join":
			players.put(a[1], new Player(a[1], new HashSet<>(Arrays.asList(a).subList(2, a.length)), world));
			break;
		case "spawn":
			world.spawnEntity(new Location(0, 64, 0), EntityType.valueOf(a[1]));
			break;
		case "craft":
			craft(p, a);
			break;
		case "use":
			Entity target = players.get(a[2]);
			for(Entity entity : world.entities)
				if(target == null && entity.getType().name().equals(a[2]))
					target = entity;
			for(EquipmentSlot hand : EquipmentSlot.values())
				pluginManager.callEvent(new PlayerInteractAtEntityEvent(p, target, hand));
			break;
		case "right":
		case "left":
			Material material = Material.valueOf(a[2]);
			// The single spawner block is reused, so a type set by update persists across clicks.
			p.target = material == Material.SPAWNER ? spawner : new Block(material);
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(a[0].toUpperCase() + "_CLICK_BLOCK"), p.getInventory().getItemInMainHand(), p.target, EquipmentSlot.HAND));
			break;
		case "move":
		case "break":
			Event event = a[0].equals("move") ? new PlayerMoveEvent(p) : new BlockBreakEvent(p);
			pluginManager.callEvent(event);
			System.out.println(line.trim() + (event.isCancelled() ? ": cancelled" : ": allowed"));
			break;
		case "hold":
			p.getInventory().held = Integer.parseInt(a[2]);
			break;
		case "inv":
			PlayerInventory inventory = p.getInventory();
			System.out.println(a[1] + " holds slot " + inventory.held + ", effects " + p.effects);
			for(int i = 0; i < 36; i++)
				if(inventory.getItem(i) != null)
					System.out.println("  " + i + ": " + inventory.getItem(i));
			break;
		}
	}

	private void craft(Player p, String[] a) {
		for(ShapedRecipe recipe : recipes) {
			boolean match = true;
			for(int i = 0; i < 9; i++) {
				char key = recipe.rows[i / 3].charAt(i % 3);
				// Compares the nine cells at fixed positions, so, unlike real crafting, a smaller
				// shape cannot shift within the grid.
				match &= (key == ' ' ? Material.AIR : recipe.ingredients.get(key)) == Material.valueOf(a[i + 2]);
			}
			if(match) {
				p.getInventory().addItem(recipe.result);
				System.out.println(a[1] + " crafted " + recipe.result);
				return;
			}
		}
		System.out.println("no recipe matches");
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
			try {
				server.run(in.nextLine());
			} catch(Exception e) {
				System.out.println(e);
			}
		server.plugin.onDisable();
	}
}
