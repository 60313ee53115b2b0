// Stand-in for Minecraft 1.19.2: a world as procedures see it.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData m_6106_();
}
