/*
 * Returns true only when the entity's maxExpPerLevel is below 9999. A null entity gives false, and
 * an absent capability is read from a new PlayerVariables.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.world.entity.Entity;

public class NoUseKProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel < 9999D) {
			return true;
		}
		return false;
	}
}
