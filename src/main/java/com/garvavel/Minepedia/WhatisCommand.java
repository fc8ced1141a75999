/*
 * Describes the item a player holds, sending its name, data and numeric id in green, for a command
 * that takes no arguments. Checks run in a fixed order: permission (players only), then argument
 * count, then whether the sender is a player.
 */
package com.garvavel.Minepedia;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WhatisCommand implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		
		// Check if command sender can perform the command
		if(sender instanceof Player && !sender.hasPermission("minepedia.whatis")) {
			new InvalidPermissions(sender);
			return true;
		}
		
		if(args.length != 0) {
			new InvalidUsage(sender, cmd.getName());
			// Returning false reports wrong usage to the caller; every other outcome, refusals
			// included, returns true.
			return false;
		}
		
		// The console has no hand to hold an item in.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only a player can use this command!");
			return true;
		}
		
		final ItemStack itemstack = ((Player) sender).getItemInHand();
		sender.sendMessage(ChatColor.GREEN + "Name: " + itemstack.getType().toString() + " Data: "
				+ itemstack.getData() + " Item ID: " + itemstack.getTypeId());
		return true;
	}

}
