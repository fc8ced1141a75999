/*
 * Tells the sender, in red, that usage was wrong and shows the command's stored usage.
 */
package com.garvavel.Minepedia;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class InvalidUsage {
	
	public InvalidUsage(final CommandSender sender, final String cmd) {
		sender.sendMessage(ChatColor.RED + "Incorrect Usage!");
		sender.sendMessage(ChatColor.RED + "Usage: " + Minepedia.usage.get(cmd));
	}

}
