// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	Server server;
	File dataFolder;
	Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public final Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Unlike Bukkit, this writes the bundled config.yml into the data folder if it is absent and
	 * sets no defaults from it, so keys missing from the file give null.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			saveDefaultConfig();
			try (InputStream in = Files.newInputStream(new File(dataFolder, "config.yml").toPath())) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return config;
	}
}
