/*
 * Constructing one at once sends the sender a red message refusing the command.
 */
package com.garvavel.Minepedia;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class InvalidPermissions {
	
	public InvalidPermissions(final CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "You do not have permission to use that command!");
	}

}
