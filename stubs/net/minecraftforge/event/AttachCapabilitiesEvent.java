// Stand-in for Forge 43: collects the capability providers of a new object.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	public final Map<ResourceLocation, ICapabilityProvider> providers = new LinkedHashMap<>();
	private final T object;

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// A repeated key replaces the provider here; Forge throws IllegalStateException.
		providers.put(key, provider);
	}
}
