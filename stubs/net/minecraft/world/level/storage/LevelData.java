// Stand-in for Minecraft 1.19.2: a world's data, with its game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules rules = new GameRules();

	public GameRules m_5470_() {
		return rules;
	}
}
