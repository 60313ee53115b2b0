// Stand-in for Minecraft 1.19.2: a menu, of a menu type.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	public final MenuType<?> type;

	protected AbstractContainerMenu(@Nullable MenuType<?> type, int id) {
		this.type = type;
	}

	public abstract boolean m_6875_(Player player);
}
