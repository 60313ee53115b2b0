// Stand-in for Minecraft 1.19.2: an effect on an entity; its accessors are getEffect, getDuration
// and getAmplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect m_19544_, int m_19557_, int m_19564_) {
}
