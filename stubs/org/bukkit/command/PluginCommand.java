// Bukkit API stand-in.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	/**
	 * A null executor is stored as null here; Bukkit falls back to the owning plugin.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
