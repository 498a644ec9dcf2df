/*
 * Handles the horse command for players. It spawns a tamed adult horse, zombie horse or skeleton
 * horse at the player's location, with jump strength and movement speed taken from the arguments.
 * onEnable reads the chat prefix from the config and fills the allowed color and style lists.
 * onCommand checks arguments against those lists before spawnhorse turns them into enum constants.
 * Each rejected or incomplete command is answered with a config message through sendConfigMessage,
 * which adds the prefix and fills {0} placeholders.
 */
package me.neo.horse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MainHorse extends JavaPlugin implements Listener{
	String prefix;
	/**
	 * The jump and speed fields are overwritten by every command that parses numbers, then handed
	 * to the spawn method in the same call.
	 */
	double jump;
	double speed;
	
	/**
	 * Lowercase names accepted as colors and styles; spawnhorse upper-cases an entry and looks it
	 * up with valueOf.
	 */
	List<String> colors = new ArrayList<String>();
	List<String> styles = new ArrayList<String>();
	
	public void onEnable(){
		this.getConfig().options().copyDefaults();
		saveDefaultConfig();
		this.getCommand("horse").setExecutor(this);
		this.getServer().getPluginManager().registerEvents(this, this);
		// The prefix is color-translated once here, while each message body is translated per
		// send.
		this.prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Settings.prefix"));
		
		this.colors.add("gray");
		this.colors.add("black");
		this.colors.add("white");
		this.colors.add("brown");
		this.colors.add("chestnut");
		this.colors.add("creamy");
		this.colors.add("dark_brown");
		
		this.styles.add("white_dots");
		this.styles.add("white");
		this.styles.add("none");
		this.styles.add("black_dots");
		this.styles.add("whitefield");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get no reply; returning true keeps Bukkit from printing the usage
		// text.
		if (!(sender instanceof Player)){
			return true;
		}
		Player p = (Player) sender;
		
		// Only the spawn subcommand does anything; any other input falls through to the final
		// return with no message.
		if (args.length > 0 && args[0].equals("spawn")){
			if (args.length == 1){
				sendConfigMessage(p, "types");
				return true;
			}
			
			if (!(args[1].equals("horse") || args[1].equals("skeleton") || args[1].equals("zombie"))){
				p.sendMessage("Must choose horse cow alien something!");
				sendConfigMessage(p, "syntax");
				return true;
			}
			
			// Zombie layout is spawn zombie <jump> <speed>, so "spawn zombie 2 0.4" gives jump 2.0
			// and speed 0.4. Permission is checked before the argument count, and extra arguments
			// are ignored.
			if (args[1].equals("zombie")){
				if (!p.hasPermission("horsespawn.zombie")){
					sendConfigMessage(p, "nopermission");
					return true;
				}
				
				if (args.length == 2){
					sendConfigMessage(p, "syntax", args[1]);
					return true;
				}
				
				try {
					jump = Double.parseDouble(args[2]);
				} catch (NumberFormatException e) {
					sendConfigMessage(p, "number");
					return true;
				}
				
				if (args.length == 3){
					sendConfigMessage(p, "syntax", args[1]);
					return true;
				}
				
				try {
					speed = Double.parseDouble(args[3]);
				} catch (NumberFormatException e) {
					sendConfigMessage(p, "number");
					return true;
				}
				
				spawnzombie(p, speed, jump);
				return true;
			}
			
			// Same argument layout as the zombie branch, under its own permission.
			if (args[1].equals("skeleton")){
				if (!p.hasPermission("horsespawn.skeleton")){
					sendConfigMessage(p, "nopermission");
					return true;
				}
				
				if (args.length == 2){
					sendConfigMessage(p, "syntax", args[1]);
					return true;
				}
				
				try {
					jump = Double.parseDouble(args[2]);
				} catch (NumberFormatException e) {
					sendConfigMessage(p, "number");
					return true;
				}
				
				if (args.length == 3){
					sendConfigMessage(p, "syntax", args[1]);
					return true;
				}
				
				try {
					speed = Double.parseDouble(args[3]);
				} catch (NumberFormatException e) {
					sendConfigMessage(p, "number");
					return true;
				}
				
				spawnskeleton(p, speed, jump);
				return true;
			}
			
			// args[1] can only be "horse" here, since the other two values returned above.
			if (!p.hasPermission("horsespawn.horse")){
				sendConfigMessage(p, "nopermission");
				return true;
			}
			
			// Missing arguments are prompted one step at a time: two arguments list the colors,
			// three list the styles, and four or five show the syntax. The parsing below therefore
			// only runs with at least six arguments.
			if (args.length == 2){
				sendConfigMessage(p, "colors", args[1]);
				return true;
			}
			
			if (args.length == 3){
				sendConfigMessage(p, "styles", args[1]);
				return true;
			}
			
			if (args.length == 4){
				sendConfigMessage(p, "syntax", args[1]);
				return true;
			}
			
			if (args.length == 5){
				sendConfigMessage(p, "syntax", args[1]);
				return true;
			}
			
			// Matching is case-sensitive against the lowercase lists, so "CHESTNUT" is rejected
			// here.
			if (!colors.contains(args[2])){
				sendConfigMessage(p, "colors");
				return true;
			}
			
			if (!styles.contains(args[3])){
				sendConfigMessage(p, "styles");
				return true;
			}

			// Jump comes before speed in the arguments, the reverse of the spawn methods'
			// parameter order. For example, "spawn horse chestnut white 1.5 0.3" gives jump 1.5
			// and speed 0.3.
			try{ jump = Double.valueOf(args[4]); } catch (NumberFormatException e) { sendConfigMessage(p, "number"); return true; }
			try{ speed = Double.valueOf(args[5]); } catch (NumberFormatException e) { sendConfigMessage(p, "number"); return true; }
			
			// Upper-casing maps "dark_brown" to DARK_BROWN for the enum lookup.
			spawnhorse(p, args[2].toUpperCase(), args[3].toUpperCase(), speed, jump);
			
		}
		
		return true;
	}
	
	private void spawnzombie(Player p, double speed, double jump){
		// The cast matches the entity type requested from spawnEntity.
		ZombieHorse h = (ZombieHorse) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE_HORSE);
		h.setTamed(true);
		h.setOwner(p);
		h.setAdult();
		// The jump value is passed straight through, so 2 becomes a jump strength of
		// 2.0.
		h.setJumpStrength(jump);
		// The speed is set as the base movement speed, so 1 becomes a base value of
		// 1.0.
		h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
	}
	
	private void spawnskeleton(Player p, double speed, double jump){
		SkeletonHorse h = (SkeletonHorse) p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON_HORSE);
		h.setTamed(true);
		h.setOwner(p);
		h.setAdult();
		h.setJumpStrength(jump);
		h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
	}
	
	private void spawnhorse(Player p, String color, String style, double speed, double jump){
		Horse h = (Horse) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
		h.setTamed(true);
		h.setOwner(p);
		// valueOf throws on an unknown name; only entries from the colors and styles lists reach
		// these two calls.
		h.setColor(Horse.Color.valueOf(color));
		h.setStyle(Horse.Style.valueOf(style));
		h.setAdult();
		h.setJumpStrength(jump);
		h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed);
	}
	
	public void sendConfigMessage(CommandSender toSend, String text, String...args) {
		// Single quotes are doubled so MessageFormat prints them literally instead of starting
		// quoted text. Placeholders such as {0} are filled from args, and a placeholder with no
		// argument is printed unchanged.
		MessageFormat format = new MessageFormat(this.getConfig().getString("Settings." + text).replace("'", "''"));
		String message = format.format(args);
		// Color codes are translated after formatting, so & codes inside substituted arguments are
		// translated too.
		toSend.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', message));
	}
	
}
