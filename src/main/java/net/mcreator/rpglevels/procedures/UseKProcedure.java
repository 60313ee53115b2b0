/*
 * Returns whether the entity's maxExpPerLevel is above 9999. A null entity gives false, and a
 * missing capability is read from a default PlayerVariables.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.world.entity.Entity;

public class UseKProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel > 9999) {
			return true;
		}
		return false;
	}
}
