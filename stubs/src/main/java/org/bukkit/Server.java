// Bukkit API stand-in: the server that loads the plug-in and keeps its listener and the online players.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private Listener listener;

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}
}
