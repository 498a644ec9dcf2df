// Bukkit API stand-in.
package org.bukkit.entity;

public interface SkeletonHorse extends AbstractHorse {
}
