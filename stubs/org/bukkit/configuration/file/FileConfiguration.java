// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(Object root) {
		this.root = root;
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}

	/**
	 * Defaults are ignored here, though Bukkit's getString falls back to them.
	 */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}
