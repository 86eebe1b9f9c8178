/*
 * Bootstraps the soul vial plugin: it writes the default config, builds the shared item handler
 * and registers its crafting recipe, then hooks the three listeners into the server. The one
 * handler is passed to the capture/release and spawner listeners so they compare against the same
 * vial items.
 */
package me.fenvetor.soulvial;

import me.fenvetor.soulvial.listeners.AnimalInteractListener;
import me.fenvetor.soulvial.listeners.CancelledEvents;
import me.fenvetor.soulvial.listeners.SpawnerInteract;

import org.bukkit.plugin.java.JavaPlugin;

public class InteractiveMain extends JavaPlugin {

	private ItemHandler handler;

	@Override
	public void onEnable() {
		// Runs first so the config the handler and listeners read at construction exists on a
		// fresh install.
		saveDefaultConfig();
		handler = new ItemHandler(this);
		// Must run before the listeners act, because it gives the empty vial the display name that
		// capture requires.
		handler.setRecipe();
		getServer().getPluginManager().registerEvents(new SpawnerInteract(this, handler), this);
		getServer().getPluginManager().registerEvents(new AnimalInteractListener(this, handler), this);
		getServer().getPluginManager().registerEvents(new CancelledEvents(), this);
		this.getLogger().info("Plugin enabled.");
	}

	@Override
	public void onDisable() {
		this.getLogger().info("Plugin disabled.");
	}

}
