// Stand-in for Minecraft 1.19.2 with Forge 43: a player; giving experience posts XpChange.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * Only posts the event; no experience is added, unlike the real player.
	 */
	public void m_6756_(int amount) {
		MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(this, amount));
	}
}
