/*
 * Checks both command executors against mocked senders, comparing each call's return value and the
 * exact lines it sent. The console mock takes the paths without a permission check, while the
 * player mock, whose hasPermission answers false by Mockito's default, is refused until a test
 * stubs it.
 */
package com.garvavel.Minepedia;

import static java.util.Arrays.asList;
import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class CommandsTest {
	
	// The console holds no permission node, so each of its answers shows that it is never refused.
	private final CommandSender console = mock(CommandSender.class);
	private final Player player = mock(Player.class);
	private final CommandExecutor itemsearch = new ItemsearchCommand();
	private final CommandExecutor whatis = new WhatisCommand();
	
	/**
	 * Runs one command, asserts its boolean result and returns every message sent, in order;
	 * atLeast(0) lets a silent run still verify, and clearing invocations stops the next run on
	 * the same mock from seeing these lines.
	 */
	private List<String> run(final CommandExecutor executor, final CommandSender sender, final boolean result, final String... args) {
		assertEquals(result, executor.onCommand(sender, mock(Command.class), "", args));
		final ArgumentCaptor<String> lines = ArgumentCaptor.forClass(String.class);
		verify(sender, atLeast(0)).sendMessage(lines.capture());
		clearInvocations(sender);
		return lines.getAllValues();
	}
	
	@Test
	public void itemsearchById() {
		assertEquals(asList(GREEN + "Name: STONE Item ID: 1"), run(itemsearch, console, true, "1"));
		assertEquals(asList(RED + "That item id has no name or does not exist!"), run(itemsearch, console, true, "4000"));
	}
	
	@Test
	public void itemsearchByStartOfName() {
		// The lowercase query still matches uppercase names, and each hit comes back as its own
		// line in this order.
		assertEquals(asList(GREEN + "Name: DIAMOND_SWORD Item ID: 276", GREEN + "Name: DIAMOND_SPADE Item ID: 277"),
				run(itemsearch, console, true, "diamond_s"));
		assertEquals(asList(RED + "No results found beginning with: zzz!"), run(itemsearch, console, true, "zzz"));
	}
	
	@Test
	public void itemsearchByIdAndData() {
		assertEquals(asList(GREEN + "Name: WOOL Data: RED WOOL(14) Item ID: 35"), run(itemsearch, console, true, "35:14"));
		// Each of these malformed or unknown id:data pairs gets the same single refusal line.
		for(final String wrong : new String[] {"x:14", "35:300", "4000:1"})
			assertEquals(asList(RED + "That material does not exist!"), run(itemsearch, console, true, wrong));
	}
	
	@Test
	public void wrongNumberOfArguments() {
		// Only the first line is compared; whatis given one argument from the console shows that
		// usage is checked before the non-player refusal.
		assertEquals(RED + "Incorrect Usage!", run(itemsearch, console, false).get(0));
		assertEquals(RED + "Incorrect Usage!", run(whatis, console, false, "x").get(0));
	}
	
	@Test
	public void playerWithoutPermissionIsRefused() {
		final List<String> refused = asList(RED + "You do not have permission to use that command!");
		assertEquals(refused, run(itemsearch, player, true, "1"));
		assertEquals(refused, run(whatis, player, true));
	}
	
	@Test
	public void whatisTellsTheItemInHand() {
		// JUnit builds a fresh instance for each test, so this stubbing never reaches the refusal
		// test's player.
		when(player.hasPermission("minepedia.whatis")).thenReturn(true);
		when(player.getItemInHand()).thenReturn(new ItemStack(Material.WOOL, 1, (short) 14));
		assertEquals(asList(GREEN + "Name: WOOL Data: RED WOOL(14) Item ID: 35"), run(whatis, player, true));
		assertEquals(asList(RED + "Only a player can use this command!"), run(whatis, console, true));
	}

}
