/*
 * For a non-null Player only, applies damage of amount times 0.9 from one fixed damage source;
 * other entities are left untouched.
 */
package net.mcreator.rpglevels.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// Наносит игроку 90% от переданного урона
public class HolyProtProcedure {
	public static void execute(Entity entity, double amount) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
            // Example: amount 10.0 becomes 9.0, and the product is narrowed to float.
            entity.m_6469_(DamageSource.f_19318_, (float) (amount * 0.9));
		}
	}
}
