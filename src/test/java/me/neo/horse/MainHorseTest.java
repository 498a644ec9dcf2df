/*
 * Runs the plugin inside StandInServer. Each test can write a config.yml into a temporary plugins
 * folder, then starts the server with the given permission names and types chat commands. It then
 * compares the recorded replies and the log of calls made on each spawned entity, both as strings.
 */
package me.neo.horse;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainHorseTest {
	/**
	 * These are fragments of a spawned entity's call log: each method the plugin called, in
	 * first-call order, paired with its first argument. setAdult takes no argument, so it is
	 * logged as true.
	 */
	static final String TAMED = "setTamed=true, setOwner=player, ";
	static final String ADULT = "setAdult=true, setJumpStrength=1.5, getAttribute=GENERIC_MOVEMENT_SPEED, setBaseValue=0.2}";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private StandInServer start(String config, String... permissions) throws Exception {
		if (config != null) {
			// This lands in the plugin's data folder only if plugin.yml names the plugin
			// HorseSpawn. With a null config, the bundled config.yml is copied there instead.
			Files.write(plugins.newFolder("HorseSpawn").toPath().resolve("config.yml"), ("Settings: {prefix: '&a> ', " + config + "}").getBytes());
		}
		return new StandInServer(plugins.getRoot(), permissions);
	}

	@Test
	public void spawnsHorse() throws Exception {
		StandInServer server = start(null, "horsespawn.horse");
		server.type("/horse spawn horse dark_brown white_dots 1.5 0.2");
		// The words map in order to setColor, setStyle, setJumpStrength (1.5) and the
		// movement-speed base value (0.2).
		assertEquals("[{type=HORSE, " + TAMED + "setColor=DARK_BROWN, setStyle=WHITE_DOTS, " + ADULT + "]", server.spawned.toString());
	}

	@Test
	public void spawnsZombieAndSkeletonHorses() throws Exception {
		StandInServer server = start(null, "horsespawn.zombie", "horsespawn.skeleton");
		server.type("/horse spawn zombie 1.5 0.2");
		server.type("/horse spawn skeleton 1.5 0.2");
		assertEquals("[{type=ZOMBIE_HORSE, " + TAMED + ADULT + ", {type=SKELETON_HORSE, " + TAMED + ADULT + "]", server.spawned.toString());
	}

	@Test
	public void typesMessageComesFromDataFolderConfig() throws Exception {
		StandInServer server = start("types: '&lhorse'");
		server.type("/horse spawn");
		// &l in the configured text becomes §l, after the §a> prefix.
		assertEquals("[\u00a7a> \u00a7lhorse]", server.messages.toString());
	}

	@Test
	public void refusalsAnswerAndSpawnNothing() throws Exception {
		StandInServer server = start("nopermission: n, number: d, syntax: s, colors: c, styles: t", "horsespawn.horse", "horsespawn.zombie");
		for (String args : new String[] {"skeleton 2 1", "zombie x 1", "cow", "horse pink none 2 1", "horse white spots 2 1", "horse white none 2"}) {
			server.type("/horse spawn " + args);
		}
		// "cow" gives two replies, an unprefixed one and then s, so six commands give seven
		// messages.
		assertEquals("[\u00a7a> n, \u00a7a> d, Must choose horse cow alien something!, \u00a7a> s, \u00a7a> c, \u00a7a> t, \u00a7a> s]", server.messages.toString());
		assertEquals(0, server.spawned.size());
	}
}
