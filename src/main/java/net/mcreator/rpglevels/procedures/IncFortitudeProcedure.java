/*
 * Spends one skill point on fortitude: it lowers points by one and raises fortitude, max health by
 * 1 and base armor by 0.5, syncing after each write. On a server it then sets the player's max
 * health and armor base attributes from the new values.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

//ПРОЦЕДУРА ПОВЫШЕНИЯ СТОЙКОСТИ


public class IncFortitudeProcedure {
	/**
	 * Points are not checked here, so a call at 0 points leaves -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
			return;
        {
            // Without the capability, reads use a default PlayerVariables and ifPresent skips
            // writing, so nothing is stored.
            double _setval = (entity.getCapability(
                    RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).points - 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.points = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).fortitude + 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.fortitude = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // Each point adds one to maxHealth; a stored 20.0 becomes 21.0.
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).maxHealth + 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.maxHealth = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // Armor rises by half a point per fortitude point, so two calls add 1.0.
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).armorBase + 0.5;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.armorBase = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Commands run only when world is a ServerLevel and come after all four writes, so they
        // read the updated values.
        if (world instanceof ServerLevel _level) {
			// Level-4 command source at (x, y, z) with suppressed feedback; @p picks the player
			// nearest that point, not necessarily entity.
			_level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                            _level.m_7654_(), null).m_81324_(),
                    ("attribute @p minecraft:generic.max_health base set "
                            + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new RpglevelsModVariables.PlayerVariables())).maxHealth));
		}
        // The armor attribute is set the same way; with armorBase 0.5 the command ends "base set
        // 0.5".
        if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                            _level.m_7654_(), null).m_81324_(),
                    ("attribute @p minecraft:generic.armor base set "
                            + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new RpglevelsModVariables.PlayerVariables())).armorBase));
		}
	}
}
