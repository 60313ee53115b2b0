// Stand-in for Minecraft 1.19.2: the integrated server; log holds what it printed.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;

public class MinecraftServer {
	public final List<String> log = new ArrayList<>();
	private final Commands commands = new Commands();

	public Commands m_129892_() {
		return commands;
	}
}
