// Stand-in for Minecraft 1.19.2 with Forge 43: an entity. When it is made it posts
// AttachCapabilitiesEvent; a removed entity's capabilities answer empty until revive().
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public Level f_19853_;
	private double x, y, z;
	private boolean removed;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(Level level) {
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.providers;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!removed)
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	/**
	 * Returns a plain map keyed by provider id; the real entity writes its capabilities inside its
	 * own NBT.
	 */
	public Map<ResourceLocation, Tag> saveCapabilities() {
		Map<ResourceLocation, Tag> saved = new HashMap<>();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> serializable)
				saved.put(key, serializable.serializeNBT());
		});
		return saved;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void loadCapabilities(Map<ResourceLocation, Tag> saved) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable && saved.containsKey(key))
				serializable.deserializeNBT(saved.get(key));
		});
	}

	/**
	 * Only sets the flag; the real entity takes a removal reason and leaves its level.
	 */
	public void remove() {
		removed = true;
	}

	public void revive() {
		removed = false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Only stores the coordinates; the real method also moves the bounding box.
	 */
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
