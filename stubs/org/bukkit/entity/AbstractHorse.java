// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public interface AbstractHorse extends Entity {
	void setTamed(boolean tame);

	void setOwner(AnimalTamer tamer);

	void setAdult();

	void setJumpStrength(double strength);

	AttributeInstance getAttribute(Attribute attribute);
}
