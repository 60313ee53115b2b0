// Stand-in for Minecraft 1.19.2: the client's keyboard.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean sendRepeatsToGui) {
	}
}
