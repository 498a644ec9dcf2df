// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
	HORSE, ZOMBIE_HORSE, SKELETON_HORSE
}
