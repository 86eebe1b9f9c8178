/*
 * A Bukkit event listener type that declares no handler methods.
 */
package me.fenvetor.soulvial.listeners;

import org.bukkit.event.Listener;

public class CancelledEvents implements Listener {

}
