// Stand-in for Forge 43: a registry of the game's objects by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	final Map<ResourceLocation, V> entries = new HashMap<>();

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}
}
