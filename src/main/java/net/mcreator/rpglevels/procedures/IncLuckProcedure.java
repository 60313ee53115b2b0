/*
 * Spends one skill point on luck: points drops by one while luck, evade chance and the treasure
 * finder value rise, and each write is synced on its own. It takes no world and runs no commands,
 * unlike the dexterity and fortitude procedures, so no player attribute is changed here.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.world.entity.Entity;

//ПРОЦЕДУРА ПОВЫШЕНИЯ УДАЧИ


public class IncLuckProcedure {
	/**
	 * Points are not checked, so at 0 they become -1; a null entity returns before any change.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
        {
            // Without the capability, reads see a default PlayerVariables and ifPresent skips each
            // write, leaving the entity unchanged.
            double _setval = (entity.getCapability(
                    RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).points - 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.points = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).luck + 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.luck = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // Evade chance grows by 2 per luck point, for example from 4.0 to 6.0.
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).evadeChance + 2;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.evadeChance = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // treasureFinder gains 1 per point.
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).treasureFinder + 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.treasureFinder = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
