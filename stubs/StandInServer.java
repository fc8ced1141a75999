// Stands in for a Minecraft server (CraftBukkit 1.8.8), whose real server will not start until its operator accepts
// Mojang's EULA. Bukkit's own plugin manager and command map load and enable the plug-in jar named as the argument;
// each line of standard input is dispatched as the console, and at the end of input the plug-in is disabled.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer {

	public static void main(final String[] args) throws Exception {
		// RETURNS_MOCKS makes every unstubbed server call return an empty mock, unlike a real
		// server's actual values.
		final Server server = mock(Server.class, RETURNS_MOCKS);
		final SimpleCommandMap commandMap = new SimpleCommandMap(server);
		final SimplePluginManager pluginManager = new SimplePluginManager(server, commandMap);
		pluginManager.registerInterface(JavaPluginLoader.class);
		when(server.getLogger()).thenReturn(Logger.getLogger("Minecraft"));
		when(server.getPluginManager()).thenReturn(pluginManager);
		when(server.getPluginCommand(anyString())).thenAnswer(call -> commandMap.getCommand(call.getArgument(0)));
		
		final CommandSender console = mock(CommandSender.class);
		when(console.hasPermission(anyString())).thenReturn(true);
		doAnswer(call -> {
			System.out.println(ChatColor.stripColor(call.getArgument(0)));
			return null;
		}).when(console).sendMessage(anyString());
		
		final Plugin plugin = pluginManager.loadPlugin(new File(args[0]));
		pluginManager.enablePlugin(plugin);
		for(final Scanner input = new Scanner(System.in); input.hasNextLine();) {
			final String line = input.nextLine();
			if(!commandMap.dispatch(console, line))
				System.out.println("Unknown command: " + line);
		}
		pluginManager.disablePlugin(plugin);
	}

}
