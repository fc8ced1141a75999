/*
 * Looks up materials from one command argument: a number as an id, id:data text as id plus data
 * byte, and other text as a name prefix, replying in coloured chat lines.
 */
package com.garvavel.Minepedia;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemsearchCommand implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		
		// Check if command sender can perform the command
		if(sender instanceof Player && !sender.hasPermission("minepedia.itemsearch")) {
			// Non-player senders such as the console skip the permission check entirely.
			new InvalidPermissions(sender);
			return true;
		}
		
		if(args.length != 1) {
			new InvalidUsage(sender, cmd.getName());
			return false;
		}
		
		// Checked before isName, so a plain number like 1 is an id lookup, never a name search.
		if(isInteger(args[0])) {
			
			final int id = Integer.parseInt(args[0]);
			final Material mat = Material.getMaterial(id);
			
			if(mat == null) {
				sender.sendMessage(ChatColor.RED + "That item id has no name or does not exist!");
				return true;
			}
			
			sender.sendMessage(ChatColor.GREEN + "Name: " + mat.name() + " Item ID: " + mat.getId());
			return true;
			
			
		} else if(isName(args[0])){
			boolean success = false;
			
			for(final Material mat:Material.values()) {
				// Prefix match on the upper-cased input: stone matches STONE and any other
				// constant beginning with it, and every match is sent.
				if(mat.name().startsWith(args[0].toUpperCase())) {
					success = true;
					sender.sendMessage(ChatColor.GREEN + "Name: " + mat.name() + " Item ID: " + mat.getId());
				}
			}
			
			if(!success) {
				sender.sendMessage(ChatColor.RED + "No results found beginning with: " + args[0] + "!");
				return true;
			}
			
			return true;	
			
		} else if(!isName(args[0])){
			
			ItemStack itemstack;
			final String[] idAndData = args[0].split(":");
			
			try {	
				// Non-numeric parts, an unknown id giving a null material, or data past the byte
				// range like 300 all end here.
				itemstack = new ItemStack(Material.getMaterial(Integer.parseInt(idAndData[0])), 1, (short) 1, Byte.parseByte(idAndData[1]));
			} catch (Exception exception) {
				sender.sendMessage(ChatColor.RED + "That material does not exist!");
				return true;
			}
			
			sender.sendMessage(ChatColor.GREEN + "Name: " + itemstack.getType().toString() + " Data: "
					+ itemstack.getData() + " Item ID: " + itemstack.getTypeId());
			return true;
			
		} else {
			new InvalidUsage(sender, cmd.getName());
			return false;
		}
		
	}
	
	private boolean isInteger(final String value) {
		
		try {
			Integer.parseInt(value);
		} catch (Exception exception) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns true unless the text holds a colon with non-empty text on both sides; 35:14 gives
	 * false, while 35: or :14 give true.
	 */
	private boolean isName(final String string) {
		final String[] parts = string.split(":");
		if(!string.contains(":") || parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) 
			return true;
		else
			return false;
	}
	

}
