// Stand-in for Minecraft 1.19.2: a cause of damage.
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource();
}
