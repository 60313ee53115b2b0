// Stand-in for Minecraft 1.19.2: what using an item answers.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean consumed, T object) {
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(false, object);
	}
}
