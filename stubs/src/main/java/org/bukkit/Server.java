// Bukkit API stand-in, with the server's part.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private Listener listener;

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the latest listener, unlike Bukkit, which registers every listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Not in Bukkit: replays stdin lines, where join/op add players, slash lines call onCommand
	 * and other lines print as chat unless cancelled.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("(?m)^main: *(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 2);
			Player player = server.getPlayer(words[0].replace(":", ""));
			if (words[0].equals("op") || words[0].equals("join")) {
				server.players.put(words[1], new Player(words[1], words[0].equals("op")));
			} else if (words[1].startsWith("/")) {
				String[] command = words[1].substring(1).split(" ");
				plugin.onCommand(player, new Command(), command[0], Arrays.copyOfRange(command, 1, command.length));
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
				for (Method method : server.listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(server.listener, event);
					}
				}
				if (!event.isCancelled()) {
					System.out.println("<" + player.getName() + "> " + words[1]);
				}
			}
		}
	}
}
