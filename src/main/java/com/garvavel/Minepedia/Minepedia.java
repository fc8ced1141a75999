/*
 * Plugin entry point: on enable it binds the itemsearch and whatis executors, fills the static
 * usage map InvalidUsage reads with each command's declared usage, and logs enable and disable.
 */
package com.garvavel.Minepedia;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Minepedia extends JavaPlugin {
	
	Server serv;
	PluginDescriptionFile pdf;
	
	public static Map<String, String> usage = new HashMap<String, String>();
	
	@Override
	public void onEnable() {
		serv = getServer();
		pdf = getDescription();
		
		//Add command executors
		getCommand("itemsearch").setExecutor(new ItemsearchCommand());
		getCommand("whatis").setExecutor(new WhatisCommand());
		
		//Add commands' usages to usage Map
		usage.put("itemsearch", getCommand("itemsearch").getUsage());
		usage.put("whatis", getCommand("whatis").getUsage());
		
		//log to server console
		logAction("been enabled");
	}
	
	@Override
	public void onDisable() {
		logAction("been disabled");
	}
	
	private void logAction(final String action) {
		// Uses serv and pdf set in onEnable, so it relies on onEnable having run first.
		serv.getLogger().info(getName() + " version " + pdf.getVersion() + " has " + action + "!");
	}
	
	

}
