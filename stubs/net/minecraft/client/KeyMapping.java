// Stand-in for Minecraft 1.19.2: a key binding. Setting it down counts a click; consumeClick takes one.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	public final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	public void m_7249_(boolean down) {
		if (down)
			clickCount++;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
