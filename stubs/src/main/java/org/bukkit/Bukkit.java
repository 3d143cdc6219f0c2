// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	/**
	 * Exact name only; Bukkit also matches prefixes.
	 */
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
