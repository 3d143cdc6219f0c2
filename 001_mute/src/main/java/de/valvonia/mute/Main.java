/*
 * Lets permitted players toggle a chat mute on online players by name, and blocks chat from muted
 * players. onEnable registers this class as its own listener, onCommand adds or removes the
 * target's name in the shared static muted list, and onChat cancels chat from any player whose
 * name is in it.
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
	 * Keyed by player name; onCommand writes entries and onChat only reads them.
	 */
	public static ArrayList<String> muted = new ArrayList();
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§3Plugin by SampleDev");
		// Without this registration onChat is never called.
		getServer().getPluginManager().registerEvents(this, this);
		
		
	}
	
	
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		// Non-player senders get no reply; returning true keeps Bukkit from printing the usage
		// text.
		if(!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if(label.equalsIgnoreCase("mute")) {
			if(p.hasPermission("mute.mute")) {
				
				if(args.length!=1) {
					p.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§c/mute <Player>");
				}else {
					Player target = Bukkit.getPlayer(args[0]);
					if(target !=null) {
						
						
						// Running the command twice on the same player mutes, then unmutes.
						if(muted.contains(target.getName())) {
						
							muted.remove(target.getName());
							p.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§3You have unmuted "+"§a"+target.getName());
							target.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§aYou are unmuted by "+"§3"+p.getName());
						}else {
					
							muted.add(target.getName());
							p.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§cYou have muted "+"§3"+target.getName());
							target.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§cYou are muted from "+"§3"+p.getName());
									
						}
						
						
					}else {
						p.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§c"+" This Player isn't "+"§aOnline");
					}
				}
			}else {
				p.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§cYou don't have Permissions for this Command!!!");
			}
			
		}
		return true;
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		if(muted.contains(p.getName())) {
			// Cancelling keeps the message from reaching any player.
			e.setCancelled(true);
			p.sendMessage("§7["+"§aMUTE"+"§7]"+" "+"§cYou are already muted!");
		}
		
	}
	
	
}
