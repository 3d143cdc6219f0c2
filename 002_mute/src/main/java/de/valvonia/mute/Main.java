/*
 * Toggles a chat mute on online players through the mute command and cancels chat from muted
 * players. Both paths share the static name list: the command adds a name when it is absent and
 * removes it when present, and the chat handler only reads it.
 */
package de.valvonia.mute;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Keyed by the player's exact name string, compared with equals.
	 */
	public static ArrayList<String> muted = new ArrayList<>();
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§3Plugin by SampleDev");
		// Without this registration onChat would never be called.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders such as the console are ignored silently; returning true suppresses
		// Bukkit's usage text.
		if(!(sender instanceof Player)) {
			return true;
		}
		//Player Variable
		Player p = (Player) sender;
		
		if(label.equalsIgnoreCase("mute")) {
			if(p.hasPermission("mute.mute")) {
				if(args.length != 1) {
					//Usage message for a wrong argument count
					p.sendMessage("§7[§aMUTE§7] §c/mute <spieler>");
				} else {
					// Only online players are found, so other names reach the not-online message.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						// Using the command again on a muted player unmutes them.
						if(muted.contains(target.getName())) {
							muted.remove(target.getName());
							p.sendMessage("§7[§aMUTE§7] §3Du hast den Spieler §a" + target.getName() + "§3 erfolgreich entmutet!");
							target.sendMessage("§7[§aMUTE§7] §aDu wurdest von §3" + p.getName() + "§a entmutet");
						} else {
							muted.add(target.getName());
							p.sendMessage("§7[§aMUTE§7] §cDu hast den Spieler §3" + target.getName() + "§c erfolgreich gemutet!");
							target.sendMessage("§7[§aMUTE§7] §cDu wurdest von §3" + p.getName() + "§c gemutet");
						}
					} else {
						p.sendMessage("§7[§aMUTE§7] §cDer Spieler ist nicht §aOnline");
					}
				}
			} else {
				p.sendMessage("§7[§aMUTE§7] §cDu hast keine Permissions dafür!!!");
			}
		}
		return true;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(muted.contains(p.getName())) {
			// Cancelling keeps the message from every recipient; only the sender gets a reminder.
			e.setCancelled(true);
			p.sendMessage("§7[§aMUTE§7] §cDu bist noch gemutet!");
		}
	}
}
