// Bukkit API stand-in.
package org.bukkit.entity;

public interface Horse extends AbstractHorse {
	enum Color {
		WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN
	}

	enum Style {
		NONE, WHITE, WHITEFIELD, WHITE_DOTS, BLACK_DOTS
	}

	void setColor(Horse.Color color);

	void setStyle(Horse.Style style);
}
