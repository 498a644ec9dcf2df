// Bukkit API stand-in.
package org.bukkit.entity;

public interface ZombieHorse extends AbstractHorse {
}
