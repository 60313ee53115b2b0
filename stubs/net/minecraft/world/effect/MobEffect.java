// Stand-in for Minecraft 1.19.2: an effect type.
package net.minecraft.world.effect;

public class MobEffect {
}
