// Stand-in for Minecraft 1.19.2: the effect types that the mod uses (poison).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19614_ = new MobEffect();
}
