// Stand-in for Minecraft 1.19.2: what using an item answers (here always pass).
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(object);
	}
}
