// Stand-in for a Bukkit server, its one World and its one Player.
package org.bukkit.plugin.java;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, World, Player {
	public final List<String> messages = new ArrayList<String>();
	public final List<Map<String, Object>> spawned = new ArrayList<Map<String, Object>>();
	final List<String> permissions;
	final JavaPlugin plugin;

	public StandInServer(File plugins, String... permissions) throws Exception {
		this.permissions = Arrays.asList(permissions);
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		plugin.onEnable();
	}

	public void type(String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		int before = spawned.size();
		if (command == null) {
			System.out.println("Unknown command: " + words[0]);
		} else {
			command.getExecutor().onCommand(this, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		for (Map<String, Object> entity : spawned.subList(before, spawned.size())) {
			System.out.println("Spawned " + entity);
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The body is empty, so no listener's handlers are hooked up and no event reaches the plugin,
	 * as it would in Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Map<String, Object> entity = new LinkedHashMap<String, Object>();
		entity.put("type", type);
		spawned.add(entity);
		// Unlike a real entity, the proxy only logs each call's name with its first argument, or
		// true if there is none, and returns null. getAttribute instead returns the proxy itself,
		// so setBaseValue is logged too.
		return (Entity) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Horse.class, ZombieHorse.class, SkeletonHorse.class, AttributeInstance.class}, (proxy, method, args) -> {
			entity.put(method.getName(), args == null ? true : args[0]);
			return method.getName().equals("getAttribute") ? proxy : null;
		});
	}

	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public World getWorld() {
		return this;
	}

	public Location getLocation() {
		return new Location();
	}

	public String toString() {
		return "player";
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"), args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.type(in.nextLine());
		}
	}
}
