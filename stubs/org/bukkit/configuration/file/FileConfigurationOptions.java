// Bukkit API stand-in.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	public boolean copyDefaults() {
		return false;
	}
}
