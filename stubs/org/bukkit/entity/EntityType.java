// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
	HORSE, ZOMBIE_HORSE, SKELETON_HORSE
}
