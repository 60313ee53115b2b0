// Stand-in for Minecraft 1.19.2: the server's world and its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<ServerPlayer> players = new ArrayList<>();
	private final MinecraftServer server;

	/**
	 * Unlike Minecraft's, this constructor takes only the server.
	 */
	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
