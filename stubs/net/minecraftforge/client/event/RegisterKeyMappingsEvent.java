// Stand-in for Forge 43: registers key mappings with the client.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping mapping) {
		KeyMapping.REGISTERED.add(mapping);
	}
}
