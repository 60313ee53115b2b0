/*
 * Returns true only when the entity has more than zero points to spend. A null entity gives false,
 * and an absent capability is read from a new PlayerVariables.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.world.entity.Entity;

public class PointAvailableProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).points > 0) {
			return true;
		}
		return false;
	}
}
